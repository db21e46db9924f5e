/*
 * Binds the fields of TopicAdapter.ViewHolder to the views of a topic row. bind finds each
 * required view by id, failing if an id is missing from the row, and stores it in the matching
 * field. unbind sets all four fields back to null.
 */
package com.zalvonix.jingle.app.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dingdan.jingle.R;

public class TopicAdapter$ViewHolder$$ViewBinder<T extends TopicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // The avatar is bound here before initViewHolder runs, and initViewHolder reads it to set the
    // circular rounding.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.topic_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.topic_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.topic_item_userid, "field 'userid'");
    target.userid = finder.castView(view, R.id.topic_item_userid, "field 'userid'");
  }

  @Override
  public void unbind(T target) {
    target.avatar = null;
    target.title = null;
    target.userName = null;
    target.userid = null;
  }
}
