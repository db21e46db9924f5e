/*
 * Reports the third-party login result: status 1 passes the whole LoginBean to onLoginSuccess,
 * another status shows the server message, and a null response or a network failure shows nothing.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.net.ResponseCallback;

class LoginAltCallback implements ResponseCallback<LoginBean> {

  final LoginPresenter presenter;

  LoginAltCallback(LoginPresenter presenter) {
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
