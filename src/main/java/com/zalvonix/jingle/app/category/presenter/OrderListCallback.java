/*
 * Delivers one page of a user's orders to MyOrderView after logging the response as JSON under the
 * presenter's tag. Only status 1 shows or appends items. Network errors, null responses and other
 * statuses all call onRefreshBegin instead.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.alibaba.fastjson.JSON;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

/**
 * start is the request's start offset: 0 replaces the displayed orders and other values append them.
 */
class OrderListCallback implements ResponseCallback<OrderListBean> {

  final OrderListPresenter presenter;
  /**
   * Set once at construction, so each page request needs its own callback to remember its offset.
   */
  final int start;

  OrderListCallback(OrderListPresenter presenter, int start) {
    this.presenter = presenter;
    this.start = start;
  }

  @Override public void onError() {
    presenter.getView().onRefreshBegin();
  }

  @Override public void onSuccess(OrderListBean bean) {
    Logger.log(presenter.tag, "order list : " + JSON.toJSONString(bean));
    if (bean != null && bean.getStatus() == 1) {
      if (start == 0) {
        presenter.getView().showOrders(bean.getItems());
      } else {
        presenter.getView().appendOrders(bean.getItems());
      }
    } else {
      presenter.getView().onRefreshBegin();
    }
  }
}
