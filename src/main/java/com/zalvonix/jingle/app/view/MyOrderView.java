/*
 * showOrders takes the first page and appendOrders later pages; onRefreshBegin carries no data.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.OrderListBean;

import java.util.List;

/**
 * The order list: told of the first page, of a further page, or that none came.
 */
public interface MyOrderView extends BaseView {
    void showOrders(List<OrderListBean.Order> orders);

    void appendOrders(List<OrderListBean.Order> orders);

    void onRefreshBegin();
}
