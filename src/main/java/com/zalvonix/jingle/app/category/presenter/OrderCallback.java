/*
 * Reports an order creation result: status 1 passes the whole OrderBean to onOrderCreated, another
 * status shows the server message, a null response shows a fixed failure text, and network errors
 * do nothing.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.OrderBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class OrderCallback implements ResponseCallback<OrderBean> {

  final SaleDetailPresenter presenter;

  OrderCallback(SaleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(OrderBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onOrderCreated(bean);
    } else {
      if (bean != null) {
        presenter.getView().showError(bean.getMsg());
      } else {
        presenter.getView().showError("下单失败!");
      }
    }
  }
}
