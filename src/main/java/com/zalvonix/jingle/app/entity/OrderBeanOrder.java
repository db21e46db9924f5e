package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Carries only an order number plus the OrderBean it belongs to.
 */
public class OrderBeanOrder implements Serializable
{
    final OrderBean bean;
    String order_no;

    public OrderBeanOrder(OrderBean bean)
    {
        this.bean = bean;
    }

    public String getOrder_no()
    {
        return order_no;
    }

    public void setOrder_no(String order_no)
    {
        this.order_no = order_no;
    }

}
