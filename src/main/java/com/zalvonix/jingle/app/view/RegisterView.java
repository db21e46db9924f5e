/*
 * A successful registration arrives as onLoginSuccess with a LoginBean; the code request has its
 * own success and error pair.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.LoginBean;

/**
 * The register screen: told whether the code was sent and whether the registration went through.
 */
public interface RegisterView extends BaseView {
    void onLoginSuccess(LoginBean loginBean);

    void onRegisterError(String msg);

    void onCodeSent();

    void onCodeError(String msg);
}
