package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class CommentListCallback implements ResponseCallback<CommentBean> {

  final SaleDetailPresenter presenter;

  CommentListCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().onEmptyVoice("获取数据失败,请检查网络连接!");
  }

  /**
   * Status 1 shows the voice comments. Other statuses and network failures go through
   * onEmptyVoice, not the refresh error path.
   */
  @Override public void onSuccess(CommentBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().showVoiceComments(bean.getItems());
    } else if (bean != null) {
      presenter.getView().onEmptyVoice(bean.getMsg());
    } else {
      onError();
    }
  }
}
