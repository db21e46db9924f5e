/*
 * Presenter that sends verification-code and password-reset requests through ServerApi. Each
 * request gets its own new callback, which reports back to the view cast as a ForgetPasswordView.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.TextListener;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.entity.PhoneCodeBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.ForgetPasswordView;

public class PasswordResetPresenter extends BasePresenter implements TextListener {

    public PasswordResetPresenter(BaseView view) {
        super(view);
    }

    /**
     * Casts the stored view on every call, so a view of any other type fails only when a callback
     * tries to report.
     */
    public ForgetPasswordView getLoginView() {
        return (ForgetPasswordView) view;
    }

    /**
     * The phone number that should receive a verification code.
     */
    @Override
    public void sendCode(String phone) {
        // The reply is parsed as a PhoneCodeBean and handled by a new ResetCodeCallback holding
        // this presenter.
        ServerApi.sendCode(phone, this, PhoneCodeBean.class, new ResetCodeCallback(this));
    }

    /**
     * Resets the password from phone, new password and code; the reply is parsed as a LoginBean.
     */
    @Override
    public void modifyPassword(String phone, String password, String code) {
        ServerApi.modifyPassword(phone, password, code, this, LoginBean.class, new PasswordResetCallback(this));
    }
}
