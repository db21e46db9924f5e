/*
 * Attaches a chat message row holder to its views: bind finds the required name, topic, at and
 * content views by id in the source and stores each in the field of the same name, and unbind sets
 * all four back to null.
 */
package com.zalvonix.jingle.app.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class HomeChatMessageAdapter$ViewHolder$$ViewBinder<T extends HomeChatMessageAdapter$ViewHolder> implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T holder, Object source)
  {
    // Each lookup throws if its view is absent.
    holder.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
    holder.topic = finder.castView(finder.findRequiredView(source, R.id.topic, "field 'topic'"), R.id.topic, "field 'topic'");
    holder.at = finder.castView(finder.findRequiredView(source, R.id.at, "field 'at'"), R.id.at, "field 'at'");
    holder.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
  }
  
  @Override
  public void unbind(T holder)
  {
    holder.name = null;
    holder.topic = null;
    holder.at = null;
    holder.content = null;
  }
}
