/*
 * Read-only holder of an order response; items is one WX object with the seven fields of a WeChat
 * pay request, and of those only prepayid can be read from outside.
 */
package com.zalvonix.jingle.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response wrapper of getWXOrder: status, msg and one WX payment request in items.
 */
public class WXOrderBean implements Serializable {
    WX items;

    String msg;

    int status;

    public WX getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The fields of a WeChat pay request. "package" is a Java keyword, so that field reads it under
     * another name.
     */
    public class WX implements Serializable {
        String appid;

        String partnerid;

        String prepayid;

        @SerializedName("package")
        String packageValue;

        String noncestr;

        String timestamp;

        String sign;

        /**
         * This is the value WxPayManager hands on; no getter exposes the other six fields.
         */
        public String getPrepayid() {
            return prepayid;
        }
    }
}
