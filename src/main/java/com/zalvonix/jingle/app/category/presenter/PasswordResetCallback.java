/*
 * Handles the reply to a password reset for PasswordResetPresenter: status 1 reports success with
 * the server's message, and any other status reports failure with it.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class PasswordResetCallback implements ResponseCallback<LoginBean> {

    final PasswordResetPresenter presenter;

    PasswordResetCallback(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Transport failures are not reported; the view hears only about responses the server
     * returned.
     */
    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(LoginBean bean) {
        // A null bean matches neither branch, so, like a transport error, it produces no callback
        // to the view.
        if (bean != null && bean.getStatus() == 1) {
            presenter.getLoginView().onResetSuccess(bean.getMsg());
        } else if (bean != null) {
            presenter.getLoginView().onRequestFailed(bean.getMsg());
        }
    }
}
