package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.net.ResponseCallback;

class HomeSaleListCallback implements ResponseCallback<HomeSale> {

  final HomeSalePresenter presenter;
  final int start;

  HomeSaleListCallback(HomeSalePresenter presenter, int start) {
    this.presenter = presenter;
    this.start = start;
  }

  @Override public void onError() {
    presenter.getView().onError("获取数据失败!");
  }

  /**
   * A null response or item list shows the empty state whatever the start. The status field is not
   * checked.
   */
  @Override public void onSuccess(HomeSale bean) {
    if (bean != null && bean.getItems() != null) {
      if (start == 0) {
        presenter.getView().onDataRefreshed(bean.getItems());
      } else {
        presenter.getView().onLoadMoreData(bean.getItems());
      }
    } else {
      presenter.getView().onRefreshComplete();
    }
  }
}
