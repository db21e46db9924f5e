package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.SaleDetailBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class SaleDetailCallback implements ResponseCallback<SaleDetailBean> {

  final SaleDetailPresenter presenter;

  SaleDetailCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  /**
   * Status is not checked; any non-null response passes its items to onSaleDetailLoaded. Errors are
   * ignored.
   */
  @Override public void onSuccess(SaleDetailBean bean) {
    if (bean != null) {
      presenter.getView().onSaleDetailLoaded(bean.getItems());
    }
  }
}
