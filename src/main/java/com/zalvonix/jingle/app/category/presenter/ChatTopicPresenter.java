/*
 * Presenter that fetches chat topics from a given start offset for a TopicView. getView casts the
 * view passed to the constructor, so any other view type throws ClassCastException there.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.IndexListener;
import com.zalvonix.jingle.app.entity.ChatTopicBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.TopicView;

public class ChatTopicPresenter extends BasePresenter implements IndexListener {

  public ChatTopicPresenter(BaseView view) {
    super(view);
  }

  public TopicView getView() {
    return (TopicView) view;
  }

  @Override public void loadTopics(int start) {
    // The second argument is fixed at 100 for every start; results reach TopicView through
    // TopicListCallback.
    ServerApi.getTopics(start, 100, this, ChatTopicBean.class, new TopicListCallback(this));
  }
}
