/*
 * Holds an int status and a list of User entries, exposed through plain getters and setters.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class OnlineUserBean implements Serializable
{
    List<User> items;
    int status;

    public List<User> getItems()
    {
        return items;
    }

    public int getStatus()
    {
        return status;
    }

    public void setItems(List<User> items)
    {
        this.items = items;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

}
