/*
 * Passes comment items to HomePresenter's home view only when the response is non-null and has
 * status 1. Network failures and other statuses are ignored and leave the view unchanged.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class CommentCallback implements ResponseCallback<CommentBean> {

  final HomePresenter presenter;

  CommentCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(CommentBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getHomeView().onCommentsLoaded(bean.getItems());
    }
  }
}
