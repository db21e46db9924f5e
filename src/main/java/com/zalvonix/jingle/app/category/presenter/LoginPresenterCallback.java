/*
 * Reports the phone and password login result to LoginView: status 1 hands the full LoginBean to
 * onLoginSuccess, other statuses show the server's message, and null responses or network errors
 * do nothing.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class LoginPresenterCallback implements ResponseCallback<LoginBean> {

  final LoginPresenter presenter;

  LoginPresenterCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError() {

  }

  @Override public void onSuccess(LoginBean bean) {
    if (bean != null && bean.getStatus() == 1) {
      presenter.getView().onLoginSuccess(bean);
    } else if (bean != null) {
      presenter.getView().showMessage(bean.getMsg());
    }
  }
}
