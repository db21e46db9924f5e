/*
 * Attaches a chat topic row holder to its single text view: bind looks up the required view by id
 * and stores it in topic, and unbind sets that field back to null.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class HomeChatTopicAdapter$ViewHolder$$ViewBinder<T extends HomeChatTopicAdapter$ViewHolder> implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T holder, Object source)
  {
    holder.topic = finder.castView(finder.findRequiredView(source, R.id.home_chat_list_topic_item, "field 'topic'"), R.id.home_chat_list_topic_item, "field 'topic'");
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.topic = null;
  }
}
