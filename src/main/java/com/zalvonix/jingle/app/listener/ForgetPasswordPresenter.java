/*
 * Handles the forgot-password screen's back, send-code and reset buttons by validating input
 * through ForgetPasswordCategory and then calling it. Sending a code starts a CodeCountDownTimer
 * that reports back through updateCountDown and onCountDownFinish, so the category can show the
 * remaining time and later re-enable the code button.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.ForgetPasswordCategory;

public class ForgetPasswordPresenter extends BasePresenter {
    CodeCountDownTimer countDownTimer;

    public ForgetPasswordPresenter(BaseCategory category) {
        super(category);
    }

    private void startCountDown() {
        // 60 * 1000 = 60,000 ms in total with a tick every 1,000 ms, so showCountdown is called
        // about once a second with the remaining milliseconds.
        countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    void updateCountDown(long millisUntilFinished) {
        getCategory().showCountdown(millisUntilFinished);
    }

    /**
     * Called by the timer when the 60 seconds run out, bracketing the disableCodeButton call made
     * when the code was sent.
     */
    final void onCountDownFinish() {
        getCategory().enableCodeButton();
    }

    private void onBackClick() {
        getCategory().onBackClick();
    }

    private void onModifyClick() {
        // Checks phone, code, then password and toasts only the first blank one; e.g. blank phone
        // and blank password shows just the phone message. submitReset runs only when all three
        // are filled.
        if (getCategory().isPhoneBlank()) {
            showToast("手机号码不能为空!");
        } else if (getCategory().isPhoneCodeBlank()) {
            showToast("验证码不能为空!");
        } else if (getCategory().isPasswordBlank()) {
            showToast("密码不能为空!");
        } else {
            getCategory().submitReset();
        }
    }

    private void onSendCodeClick() {
        if (getCategory().isPhoneBlank()) {
            showToast("手机号码不能为空!");
        } else {
            // The timer starts and the button is disabled only after the phone check passes, so a
            // blank phone costs no countdown.
            startCountDown();
            getCategory().disableCodeButton();
            getCategory().requestCode();
        }
    }

    private ForgetPasswordCategory getCategory() {
        return (ForgetPasswordCategory) category;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.send_phone_code:
                onSendCodeClick();
                break;
            case R.id.modify_layout:
                onModifyClick();
                break;
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
