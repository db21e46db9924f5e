package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope for an order list. Items is null and status is 0 until set.
 */
public class OrderListBean implements Serializable
{
    List<OrderListBeanOrder> items;
    String msg;
    int status;

    public List<OrderListBeanOrder> getItems()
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

    public void setItems(List<OrderListBeanOrder> items)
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
