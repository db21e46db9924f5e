/*
 * Read-only holder: both fields have getters only, and an unset status reads as 0.
 */
package com.zalvonix.jingle.app.entity;

import java.io.Serializable;

/**
 * Response wrapper of sendCode: status and msg only.
 */
public class PhoneCodeBean implements Serializable {
    String msg;

    int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
