/*
 * Handles the reply to a verification-code request. Status 1 tells the view the code was sent. A
 * failing status and a transport error both go to onCodeFailed, with the server's message or a
 * fixed one.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.PhoneCodeBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class ResetCodeCallback implements ResponseCallback<PhoneCodeBean> {

    final PasswordResetPresenter presenter;

    ResetCodeCallback(PasswordResetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError() {
        presenter.getLoginView().onCodeFailed("验证码发送失败!");
    }

    @Override
    public void onSuccess(PhoneCodeBean bean) {

        // Only status 1 counts as sent; any other status shows the server's message through the
        // error path.
        if (bean != null && bean.getStatus() == 1) {
            presenter.getLoginView().onCodeSent();
        } else if (bean != null) {
            presenter.getLoginView().onCodeFailed(bean.getMsg());
        } else {
            // A null body is treated as a transport error and shows the fixed message.
            onError();
        }
    }
}
