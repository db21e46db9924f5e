/*
 * AlipayManager calls exactly one of these two methods for each pay attempt.
 */
package com.zalvonix.jingle.app.pay;

/**
 * Told how a payment ended: onPayFinished when it was paid, dismissLoading when it was not.
 */
public interface PayCallback {
    void onPayFinished();

    void dismissLoading();
}
