package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

public class MakeTopicBean implements Serializable
{
    /**
     * A single topic object rather than a list, unlike most envelopes here. It is null until set.
     */
    MakeTopicBeanTopicBean items;
    int status;

    public MakeTopicBeanTopicBean getItems()
    {
        return items;
    }

    public int getStatus()
    {
        return status;
    }

    public void setItems(MakeTopicBeanTopicBean items)
    {
        this.items = items;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

}
