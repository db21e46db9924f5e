/*
 * Forwards CountDownTimer callbacks to its RegisterPresenter: each tick passes the remaining
 * milliseconds to updateCountDown, and the end calls onCountDownFinish.
 */
package com.zalvonix.jingle.app.listener;

import android.os.CountDownTimer;

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterPresenter owner;

    public RegisterCountDownTimer(RegisterPresenter presenter,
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
