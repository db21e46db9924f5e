/*
 * Presenter for phone registration that makes two server calls: sendCode requests a verification
 * code, and register submits the phone, password and code. PhoneCodeCallback and RegisterCallback
 * report each outcome to a RegisterView, which the constructor's view must implement for getView's
 * cast to succeed.
 */
package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ConfirmListener;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.entity.PhoneCodeBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.RegisterView;

public class RegisterPresenter extends BasePresenter implements ConfirmListener {

  public RegisterPresenter(BaseView view) {
    super(view);
  }

  public RegisterView getView() {
    return (RegisterView) view;
  }

  /**
   * 发送验证码
   */
  @Override public void sendCode(String phone) {
    ServerApi.sendCode(phone, this, PhoneCodeBean.class, new PhoneCodeCallback(this));
  }

  /**
   * 手机注册
   */
  @Override public void register(String phone, String password, String code) {
    ServerApi.register(phone, password, code, this, LoginBean.class,
        new RegisterCallback(this));
  }
}
