/*
 * Runs the login screen: it binds the input fields and buttons, gives all clicks to one shared
 * listener, and passes username/password or third-party sign-in to a presenter that answers
 * through the LoginView callbacks. On success, the returned user is stored both in the application
 * object and in preferences. The screen then either closes or opens home. The password is encoded
 * by HexEncoder before it reaches the presenter. setListeners needs bindViews and createListener
 * to have run first, because it uses both the bound views and clickListener.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.ForgetPasswordActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.LoginActivity;
import com.zalvonix.jingle.app.RegisterActivity;
import com.zalvonix.jingle.app.category.presenter.LoginPresenter;
import com.zalvonix.jingle.app.category.listener.ShareListener;
import com.zalvonix.jingle.app.factory.HexEncoder;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.Logger;
import com.zalvonix.jingle.app.util.PrefsUtil;
import com.zalvonix.jingle.app.util.StringUtil;
import com.zalvonix.jingle.app.util.UmengLoginHelper;
import com.zalvonix.jingle.app.view.LoginView;

public class LoginCategory extends BaseCategory implements LoginView {

    /**
     * Typed as ShareListener but set to a LoginPresenter in createPresenter; login and
     * loginThirdParty are called through it.
     */
    ShareListener presenter;

    @Bind(R.id.user_login)
    EditText userLogin;

    @Bind(R.id.password)
    EditText password;

    @Bind(R.id.login_layout)
    LinearLayout login;

    @Bind(R.id.qq_login_layout)
    LinearLayout qqLogin;

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.forget_password)
    TextView forgetPassword;

    @Bind(R.id.register)
    TextView register;

    public LoginCategory(BaseActivity activity) {
        super(activity);
    }

    private void navigateToHome(){
        Intent intent = createIntent(getLoginActivity(), HomeActivity.class);
        // Sets the same extra, with the same value, that OneCategory.navigateToHome sets, so home
        // is opened the same way on both paths.
        intent.putExtra("DO_NOT_USER_SWIPE", true);
        ActivityNavigator.startActivityAndFinish(getLoginActivity(), intent);
    }

    private void startRegisterActivity(){
        Intent intent = createIntent(getLoginActivity(), RegisterActivity.class);
        ActivityNavigator.startActivity(getLoginActivity(), intent);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        showToast(bean.getMsg());
        // The user is kept in the application for this run and also saved through PrefsUtil, which
        // OneCategory.loadData later reads back with getUser.
        getApplication().setUser(bean.getUser());
        PrefsUtil.getInstance(getLoginActivity().getApplicationContext()).saveUser(bean.getUser());
        onLoginComplete();
    }

    public void loginWithQq(String userId, String userName, String avatar, String userDesc, String gender){
        // Logs all five third-party profile values, including the id, before passing them on
        // unchanged.
        Logger.log(tag, "openid: " + userId + " nickname: " + userName + " avator: " + avatar + " ,user_desc: " + userDesc + " gender: " + gender);
        presenter.loginThirdParty(userId, userName, avatar, userDesc, gender);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public BaseActivity getActivity() {
        return getLoginActivity();
    }

    @Override
    protected void createPresenter() {
        // Must run before doLogin or loginWithQq, since both call methods on presenter.
        presenter = new LoginPresenter(this);
    }

    @Override
    protected void bindViews() {
        // Binds against the view hierarchy of the LoginActivity, so every required id must already
        // be present there or the bind fails.
        ButterKnife.bind(this, getLoginActivity());
    }

    @Override
    protected void createListener() {
        // The click listener is a separate class named LoginPresenter from the listener package,
        // not the presenter field above; it is given this category.
        clickListener = new com.zalvonix.jingle.app.listener.LoginPresenter(this);
    }

    @Override
    protected void setListeners() {
        // All five clickable views share one listener instance, which must tell them apart itself.
        back.setOnClickListener(clickListener);
        login.setOnClickListener(clickListener);
        qqLogin.setOnClickListener(clickListener);
        forgetPassword.setOnClickListener(clickListener);
        register.setOnClickListener(clickListener);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onPrepare() {

    }

    public boolean isUserNameBlank(){
        // Both blank checks read the live text of the field at the moment they are called.
        return StringUtil.isBlank(userLogin.getText().toString());
    }

    public boolean isPasswordBlank(){
        return StringUtil.isBlank(password.getText().toString());
    }

    /**
     * If isFromHome() is true, the login screen only closes. Otherwise it opens home and
     * finishes.
     */
    public void onLoginComplete() {
        if(getLoginActivity().isFromHome()) ActivityNavigator.finishActivity(getLoginActivity());
        else{
            navigateToHome();
        }
    }


    public void doLogin(){
        // The username is sent exactly as typed, while the password is encoded by HexEncoder
        // first; no blank check is done here.
        presenter.login(userLogin.getText().toString(), HexEncoder.getInstance().encode(password.getText().toString()));
    }

    public void startQqLogin(){
        // Starts the QQ flow through UmengLoginHelper, which is obtained with this category.
        UmengLoginHelper.getInstance(this).loginWithQQ();
    }

    public void openForgetPassword(){
        Intent intent = createIntent(getLoginActivity(), ForgetPasswordActivity.class);
        ActivityNavigator.startActivity(getLoginActivity(), intent);
    }

    public void openRegister(){
        startRegisterActivity();
    }

    public LoginActivity getLoginActivity(){
        // The cast throws ClassCastException if this category was built with any BaseActivity
        // other than a LoginActivity, and every method here that calls getLoginActivity depends on
        // it.
        return (LoginActivity) super.getActivity();
    }
}
