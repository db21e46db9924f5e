/*
 * Reports whether the verification code was sent: status 1 calls onCodeSent, another status passes
 * the server message to onCodeError, and a null response reuses onError's fixed failure text.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.PhoneCodeBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class PhoneCodeCallback implements ResponseCallback<PhoneCodeBean> {

  final RegisterPresenter presenter;

  PhoneCodeCallback(RegisterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {
    presenter.getView().onCodeError("验证码发送失败!");
  }

  @Override public void onSuccess(PhoneCodeBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onCodeSent();
    } else if (bean != null) {
      presenter.getView().onCodeError(bean.getMsg());
    } else {
      onError();
    }
  }
}
