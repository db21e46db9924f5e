/*
 * Success delivers the whole LoginBean; any failure arrives only as a message string.
 */
package com.zalvonix.jingle.app.view;

import com.zalvonix.jingle.app.entity.LoginBean;

/**
 * The login screen: told of the signed-in user or of the reason the login failed.
 */
public interface LoginView extends BaseView {
    void onLoginSuccess(LoginBean bean);

    void showMessage(String msg);
}
