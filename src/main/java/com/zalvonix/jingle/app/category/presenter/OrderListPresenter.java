package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ProgressListener;
import com.zalvonix.jingle.app.entity.OrderListBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.MyOrderView;

public class OrderListPresenter extends BasePresenter implements ProgressListener {

  public OrderListPresenter(BaseView view) {
    super(view);
  }

  public MyOrderView getView() {
    return (MyOrderView) view;
  }

  /**
   * 获取历史订单列表
   * @param start 0 标示刷新
   */
  @Override public void loadOrders(String userIdentity, int start, int pageSize) {
    // start is also handed to the callback, so 0 replaces the shown list and any other value
    // appends to it.
    ServerApi.getUserOrders(userIdentity, start, pageSize, this, OrderListBean.class,
        new OrderListCallback(this, start));
  }
}
