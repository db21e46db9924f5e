/*
 * Holds an order response, made of an int status, a message and a list of Order entries. Each
 * Order carries only an order number and a final reference to its parent bean.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable
{
    List<Order> items;
    String msg;
    int status;

    public List<Order> getItems()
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

    public void setItems(List<Order> items)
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

    /**
     * The smallest order shape in this package. It has only order_no, plus the OrderBean passed in
     * at construction.
     */
    public static class Order implements Serializable
    {
        final OrderBean bean;
        String order_no;

        public Order(OrderBean bean)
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
}
