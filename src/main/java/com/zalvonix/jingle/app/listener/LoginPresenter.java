/*
 * Handles the login screen's buttons through LoginCategory: login after checking that the user
 * name and password are filled, QQ login, forgot password, register and back.
 */
package com.zalvonix.jingle.app.listener;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.LoginCategory;

public class LoginPresenter extends BasePresenter {
    public LoginPresenter(BaseCategory category) {
        super(category);
    }

    private void onBackClick() {
        // Back does not just close the screen; it reports the login flow as complete to the
        // category.
        getCategory().onLoginComplete();
    }

    private void onLoginClick() {
        // The user name is checked before the password and only the first blank field is toasted;
        // doLogin runs only when both are filled.
        if (getCategory().isUserNameBlank()) {
            showToast("手机号码不能为空!");
        } else if (getCategory().isPasswordBlank()) {
            showToast("密码不能为空!");
        } else {
            getCategory().doLogin();
        }
    }

    private void onQqLoginClick() {
        getCategory().startQqLogin();
    }

    private void onForgetPasswordClick() {
        getCategory().openForgetPassword();
    }

    private void onRegisterClick() {
        getCategory().openRegister();
    }

    public LoginCategory getCategory() {
        return (LoginCategory) category;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.login_layout:
                onLoginClick();
                break;
            case R.id.qq_login_layout:
                onQqLoginClick();
                break;
            case R.id.forget_password:
                onForgetPasswordClick();
                break;
            case R.id.register:
                onRegisterClick();
                break;
            case R.id.back:
                onBackClick();
                break;
            default:
                break;
        }
    }
}
