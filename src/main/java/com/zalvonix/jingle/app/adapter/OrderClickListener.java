package com.zalvonix.jingle.app.adapter;

import com.zalvonix.jingle.app.entity.OrderListBean;

/**
 * 订单点击接口
 */
public interface OrderClickListener {
    /**
     * 订单点击回调
     */
    public void onOrderClick(OrderListBean.Order order);
}
