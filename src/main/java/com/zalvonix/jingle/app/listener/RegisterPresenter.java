/*
 * Handles the registration screen through RegisterCategory. Sending a code needs a phone number
 * and starts a RegisterCountDownTimer, which reports each second to updateCountDown and re-enables
 * sending through onCountDownFinish. Register checks phone, code and password in that order before
 * calling register. The agreement link opens the protocol page, and two separate controls lead
 * back toward login.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.RegisterCategory;

public class RegisterPresenter extends BasePresenter {
    RegisterCountDownTimer countDownTimer;

    public RegisterPresenter(BaseCategory category) {
        super(category);
    }

    void updateCountDown(long millisUntilFinished) {
        getCategory().showCountdown(millisUntilFinished);
    }

    private void startCountDown() {
        // 60,000 ms in total, ticking every 1,000 ms, so the category sees the remaining time
        // about once a second.
        countDownTimer = new RegisterCountDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    final void onCountDownFinish() {
        getCategory().enableSendCode();
    }

    private void onBackClick() {
        // The back button uses goToLogin, while the login link below uses goBack; the two are
        // separate category calls.
        getCategory().goToLogin();
    }

    private void onSendCodeClick() {
        if (getCategory().isPhoneBlank()) {
            showToast("手机号码不能为空!");
        } else {
            // Starting the timer and disabling sending happen only after the phone check, and
            // before the code request is made.
            startCountDown();
            getCategory().disableSendCode();
            getCategory().sendPhoneCode();
        }
    }

    private void onRegisterButtonClick() {
        // Only the first blank field among phone, code and password is reported, e.g. a filled
        // phone with a blank code shows only the code message.
        if (getCategory().isPhoneBlank()) {
            showToast("手机号码不能为空!");
        } else if (getCategory().isPhoneCodeBlank()) {
            showToast("手机验证码不能为空!");
        } else if (getCategory().isPasswordBlank()) {
            showToast("密码不能为空!");
        } else {
            getCategory().register();
        }
    }

    private void onAgreementClick() {
        getCategory().openProtocol();
    }

    private void onLoginLinkClick() {
        getCategory().goBack();
    }

    public RegisterCategory getCategory() {
        return (RegisterCategory) category;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.send_phone_code:
                onSendCodeClick();
                break;
            case R.id.login_layout:
                onLoginLinkClick();
                break;
            case R.id.register_layout:
                onRegisterButtonClick();
                break;
            case R.id.agreement:
                onAgreementClick();
                break;
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
