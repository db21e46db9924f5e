package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.TextListener;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.entity.PhoneCodeBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.LoginView;

public class LoginPresenter2 extends BasePresenter implements TextListener {

    public LoginPresenter2(BaseView view) {
        super(view);
    }

    public LoginView getLoginView() {
        return (LoginView) view;
    }

    /**
     * The text is sent as the phone number that should receive a verification code.
     */
    @Override
    public void onText(String text) {
        ServerApi.sendCode(text, this, PhoneCodeBean.class, new ResetCodeCallback(this));
    }

    /**
     * Resets the password from phone, new password and code; the reply is parsed as a LoginBean.
     */
    @Override
    public void onTextTriple(String phone, String password, String code) {
        ServerApi.modifyPassword(phone, password, code, this, LoginBean.class, new PasswordResetCallback(this));
    }
}
