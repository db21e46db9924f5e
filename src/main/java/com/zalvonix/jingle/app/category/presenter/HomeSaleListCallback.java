package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.HomeSale;
import com.zalvonix.jingle.app.net.ResponseCallback;

class HomeSaleListCallback implements ResponseCallback<HomeSale> {

  final HomeSalePresenter presenter;
  final int type;

  HomeSaleListCallback(HomeSalePresenter presenter, int type) {
    this.presenter = presenter;
    this.type = type;
  }

  @Override public void onError() {
    presenter.getView().onError("获取数据失败!");
  }

  /**
   * A null response or item list shows the empty state whatever the type. The status field is not
   * checked.
   */
  @Override public void onSuccess(HomeSale bean) {
    if (bean != null && bean.getItems() != null) {
      if (type == 0) {
        presenter.getView().onDataRefreshed(bean.getItems());
      } else {
        presenter.getView().onLoadMoreData(bean.getItems());
      }
    } else {
      presenter.getView().onRefreshComplete();
    }
  }
}
