package com.zalvonix.jingle.app.category.presenter;

import com.zalvonix.jingle.app.api.ServerApi;
import com.zalvonix.jingle.app.category.listener.ShareListener;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.view.BaseView;
import com.zalvonix.jingle.app.view.LoginView;

/**
 * Handles phone/password login and third-party login; both results go to LoginView through
 * separate callbacks that behave the same.
 */
public class LoginPresenter extends BasePresenter implements ShareListener {

  public LoginPresenter(BaseView view) {
    super(view);
  }

  /**
   * The cast means the view passed in must implement LoginView.
   */
  public LoginView getView() {
    return (LoginView) view;
  }

  /**
   * @param phone 手机号
   * @param password 密码
   */
  @Override public void login(String phone, String password) {
    ServerApi.login(phone, password, this, LoginBean.class, new LoginPresenterCallback(this));
  }

  /**
   * 第三方登陆
   */
  @Override
  public void loginThirdParty(String openId, String nickName, String avatarLink, String userDesc,
      String gender) {
    ServerApi.loginThirdParty(openId, nickName, avatarLink, userDesc, gender, this,
        LoginBean.class, new LoginAltCallback(this));
  }
}
