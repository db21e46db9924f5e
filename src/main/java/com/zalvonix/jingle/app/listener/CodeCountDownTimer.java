/*
 * Forwards CountDownTimer callbacks to its ForgetPasswordPresenter: each tick passes the remaining
 * milliseconds to updateCountDown, and the end calls onCountDownFinish.
 */
package com.zalvonix.jingle.app.listener;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final ForgetPasswordPresenter owner;

    public CodeCountDownTimer(ForgetPasswordPresenter presenter,
                              long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = presenter;
    }

    public void onFinish() {
        owner.onCountDownFinish();
    }

    public void onTick(long millisUntilFinished) {
        owner.updateCountDown(millisUntilFinished);
    }
}
