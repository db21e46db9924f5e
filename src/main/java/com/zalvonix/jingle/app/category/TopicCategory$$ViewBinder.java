/*
 * Binds TopicCategory's topic list and back icon for ButterKnife by required id and type, and
 * unbind clears both fields so the category no longer holds the views.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class TopicCategory$$ViewBinder<T extends TopicCategory> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topic_list, "field 'topicListView'");
    target.topicListView = finder.castView(view, R.id.topic_list, "field 'topicListView'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.topicListView = null;
    target.back = null;
  }
}
