package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class AddCommentCallback implements ResponseCallback<AddCommentBean> {

  final SaleDetailPresenter presenter;

  AddCommentCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * A network failure asks the user to check the connection, with fixed text.
   */
  @Override public void onError() {
    presenter.getView().showCommentError("评论失败,请检查网络连接!");
  }

  /**
   * Status 1 passes the new comment items to showCommentAdded; other statuses show the server
   * message.
   */
  @Override public void onSuccess(AddCommentBean bean) {
    if (bean.getStatus() == 1 && bean != null) {
      presenter.getView().showCommentAdded(bean.getItems());
    } else {
      presenter.getView().showCommentError(bean.getMsg());
    }
  }
}
