package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class CommentRefreshCallback implements ResponseCallback<CommentBean> {

  final SaleDetailPresenter presenter;

  CommentRefreshCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().onLoadError("获取数据失败,请检查网络连接!");
  }

  /**
   * Status 1 hands the text comments to loadDanmuComments. Failures use onLoadError, which
   * keeps them apart from voice comment errors.
   */
  @Override public void onSuccess(CommentBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().loadDanmuComments(bean.getItems());
    } else if (bean != null) {
      presenter.getView().onLoadError(bean.getMsg());
    } else {
      onError();
    }
  }
}
