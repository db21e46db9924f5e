package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Envelope for one order detail. Items is a single object, not a list, and is null until set.
 */
public class OrderDetailBean implements Serializable
{
    private String msg;
    private int status;

    private OrderDetailBeanOrderDetail items;

    public OrderDetailBeanOrderDetail getItems()
    {
        return items;
    }

    public String getMsg()
    {
        return msg;
    }

    public int getStatus()
    {
        return status;
    }

    public void setItems(OrderDetailBeanOrderDetail items)
    {
        this.items = items;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

}
