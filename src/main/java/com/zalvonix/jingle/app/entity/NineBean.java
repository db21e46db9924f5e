package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class NineBean implements Serializable
{
    List<NineBeanNineGroup> items;
    /**
     * Boxed Integer that can be null. Unboxing it into an int without a check throws
     * NullPointerException.
     */
    Integer status;

    public List<NineBeanNineGroup> getItems()
    {
        return items;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setItems(List<NineBeanNineGroup> items)
    {
        this.items = items;
    }

    public void setStatus(Integer status)
    {
        this.status = status;
    }

}
