/*
 * Wraps a login response: a status code, a message and a list of User entries, where getUser
 * returns the first entry.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable
{
    List<User> items;
    String msg;
    int status;

    public List<User> getItems()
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

    /**
     * Returns only element 0. A list that was never set causes a NullPointerException, and an
     * empty list causes an IndexOutOfBoundsException.
     */
    public User getUser()
    {
        return items.get(0);
    }

    public void setItems(List<User> items)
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
