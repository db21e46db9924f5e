package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope of a home sale listing. Until set, status reads 0 and msg and items are null.
 */
public class HomeSale implements Serializable
{
    List<HomeSaleShop> items;
    String msg;
    int status;

    public List<HomeSaleShop> getItems()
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

    public void setItems(List<HomeSaleShop> items)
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
