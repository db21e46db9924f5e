package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of orders. Items is null and status is 0 until set, so a missing status reads as 0.
 */
public class OrderBean implements Serializable
{
    List<OrderBeanOrder> items;
    String msg;
    int status;

    public List<OrderBeanOrder> getItems()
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

    public void setItems(List<OrderBeanOrder> items)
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
