/*
 * Both fields are package-private and have no setters, so code outside the package can only read
 * them.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Response wrapper of delUserConsignee: status and msg only.
 */
public class DeleteConsigneeBean implements Serializable {
    String msg;

    int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
