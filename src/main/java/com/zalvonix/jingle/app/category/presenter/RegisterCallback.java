package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.net.ResponseCallback;
import com.zalvonix.jingle.app.util.Logger;

class RegisterCallback implements ResponseCallback<LoginBean> {

  final RegisterPresenter presenter;

  RegisterCallback(RegisterPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  /**
   * Status 1 goes to onLoginSuccess. Other statuses use onRegisterError, which is separate
   * from onCodeError. Network errors are ignored.
   */
  @Override public void onSuccess(LoginBean bean) {
    Logger.log(presenter.tag, "message register: " + (bean != null ? bean.getMsg() : null));
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onLoginSuccess(bean);
    } else if (bean != null) {
      presenter.getView().onRegisterError(bean.getMsg());
    }
  }
}
