/*
 * Sends the add-comment result to SaleDetailPresenter's view. Network failures and null responses
 * both show the same fixed network error message through showMessage.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.AddCommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class AddCommentCallback implements ResponseCallback<AddCommentBean> {

  final SaleDetailPresenter presenter;

  AddCommentCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().showMessage("评论失败,请检查网络连接!");
  }

  /**
   * Status 1 passes the new comment items to onCommentSent; other statuses show the server
   * message.
   */
  @Override public void onSuccess(AddCommentBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onCommentSent(bean.getItems());
    } else if (bean != null) {
      presenter.getView().showMessage(bean.getMsg());
    } else {
      // A missing body is reported like a network failure by reusing onError.
      onError();
    }
  }
}
