/*
 * Two request steps, each with a success and a failure callback; failures carry a message string.
 */
package com.zalvonix.jingle.app.view;

/**
 * The forgot-password screen: told whether the code was sent and whether the reset went through.
 */
public interface ForgetPasswordView extends BaseView {
    void onCodeSent();

    void onCodeFailed(String msg);

    void onResetSuccess(String msg);

    void onRequestFailed(String msg);
}
