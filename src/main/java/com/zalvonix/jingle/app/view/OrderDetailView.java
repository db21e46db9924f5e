/*
 * Either the loaded detail object or an error message comes through these two methods.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.OrderDetailBean;

/**
 * One order's detail: told of the order or of the reason it failed.
 */
public interface OrderDetailView extends BaseView {
    void showOrderDetail(OrderDetailBean.OrderDetail myOrderDetail);

    void showError(String msg);
}
