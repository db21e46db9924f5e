package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.OrderListBean;

/**
 * 订单选择回调接口
 */
public interface OrderSelectListener {
    /**
     * 订单选择时的回调
     */
    public void onOrderSelect(OrderListBean.Order order);
}
