/*
 * Read-only holder; all three fields have getters only, an unset status reads as 0, and an unset
 * token reads as null.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Response wrapper of getToken: items is the chat token itself, a String.
 */
public class RongIMTokenBean implements Serializable {
    String items;

    String msg;

    int status;

    public String getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
