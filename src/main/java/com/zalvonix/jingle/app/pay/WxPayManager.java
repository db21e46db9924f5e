/*
 * Only the prepay id of the request is passed on, the call runs on the caller's thread, and no
 * callback is told how it ended.
 */
package com.zalvonix.jingle.app.pay;

import android.app.Activity;

import com.zalvonix.jingle.app.entity.WXOrderBean;

import stub.pay.PaymentService;

/**
 * Hands a WeChat pay request (made by the server for an order) to WeChat pay.
 */
public class WxPayManager {
    Activity activity;

    public WxPayManager(Activity activity) {
        this.activity = activity;
    }

    public void pay(WXOrderBean.WX wx) {
        PaymentService.pay("wechat", wx.getPrepayid());
    }
}
