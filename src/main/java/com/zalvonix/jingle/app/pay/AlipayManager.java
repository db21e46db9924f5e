/*
 * Posts the payment to the main looper, so pay returns at once, and the PaymentService call and
 * the callback both run later on the main thread.
 */
package com.zalvonix.jingle.app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import stub.pay.PaymentService;

/**
 * Pays an order through Alipay. The answer comes back on the main thread after pay returns, so a
 * callback set right after pay still hears it.
 */
public class AlipayManager {
    Activity activity;
    PayCallback callback;

    public AlipayManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param amount the amount in cents
     */
    public void pay(final String orderNo, final int amount) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The amount is passed as its decimal text: 1999 cents becomes "1999".
                boolean paid = PaymentService.pay("alipay", orderNo, String.valueOf(amount));
                // A false result reaches only dismissLoading; no failure message is passed to the
                // callback.
                if (paid) {
                    callback.onPayFinished();
                } else {
                    callback.dismissLoading();
                }
            }
        });
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
