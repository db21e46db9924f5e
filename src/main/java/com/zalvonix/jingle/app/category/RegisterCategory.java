/*
 * Drives the phone registration screen. Views are bound in bindViews, and their clicks go to a
 * listener object built in createListener. The public methods here hand input to a ConfirmListener
 * presenter, whose outcomes return through the RegisterView callbacks as toasts or navigation. A
 * successful login stores the user and moves to home. The code button is disabled, shows a
 * countdown and is enabled again through the methods at the end.
 */
package com.zalvonix.jingle.app.category;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.LoginActivity;
import com.zalvonix.jingle.app.ProtocalActivity;
import com.zalvonix.jingle.app.category.listener.ConfirmListener;
import com.zalvonix.jingle.app.category.presenter.RegisterPresenter;
import com.zalvonix.jingle.app.factory.HexEncoder;
import com.zalvonix.jingle.app.entity.LoginBean;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.StringUtil;
import com.zalvonix.jingle.app.view.RegisterView;

public class RegisterCategory extends BaseCategory implements RegisterView {
	@Bind(R.id.back) ImageView back;
	@Bind(R.id.user_login) EditText phone;
	@Bind(R.id.phone_code_edittext) EditText phoneCode;
	@Bind(R.id.send_phone_code) LinearLayout getPhoneCode;
	@Bind(R.id.get_code_txt) TextView getMessageCodeText;
	@Bind(R.id.password) EditText password;
	@Bind(R.id.register_layout) LinearLayout register;
	@Bind(R.id.agreement) TextView agreement;
	@Bind(R.id.login_layout) RelativeLayout login;

	ConfirmListener presenter;

	public RegisterCategory(BaseActivity activity) {
		super(activity);
	}

	private void goToHome() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), HomeActivity.class);
		ActivityNavigator.startActivityAndFinish(getActivity(), intent);
	}

	public void showCountdown(long millisUntilFinished) {
		// Integer division truncates: 59999 ms left shows 59, and anything under 1000 ms shows 0.
		getMessageCodeText.setText(millisUntilFinished / 1000 + "秒后重试");
	}

	@Override public void onLoginSuccess(LoginBean loginBean) {
		// The user is stored on the application before the home screen is started, so it is
		// already in place when home opens.
		getApplication().setUser(loginBean.getUser());
		showToast(loginBean.getMsg());
		goToHome();
	}

	@Override public void onRegisterError(String msg) {
		showToast(msg);
	}

	@Override public void onCodeError(String msg) {
		showToast(msg);
	}

	@Override
	protected void createPresenter() {
		presenter = new RegisterPresenter(this);
	}

	@Override
	protected void bindViews() {
		ButterKnife.bind(this, getActivity());
	}

	@Override protected void createListener() {
		// Fully qualified because the imported RegisterPresenter is a different class, the
		// ConfirmListener built in createPresenter; this one is the click listener.
		clickListener = new com.zalvonix.jingle.app.listener.RegisterPresenter(this);
	}

	@Override
	protected void setListeners() {
		back.setOnClickListener(clickListener);
		getPhoneCode.setOnClickListener(clickListener);
		register.setOnClickListener(clickListener);
		agreement.setOnClickListener(clickListener);
		login.setOnClickListener(clickListener);
	}

	@Override protected void loadData() {
	}

	@Override protected void onPrepare() {

	}

	public boolean isPhoneBlank() {
		return StringUtil.isBlank(phone.getText().toString());
	}

	public boolean isPhoneCodeBlank() {
		return StringUtil.isBlank(phoneCode.getText().toString());
	}

	public boolean isPasswordBlank() {
		return StringUtil.isBlank(password.getText().toString());
	}

	public void goToLogin() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), LoginActivity.class);
		intent.putExtra("DO_NOT_USER_SWIPE", true);
		ActivityNavigator.startActivity(getActivity(), intent);
		getActivity().finish();
	}

	public void sendPhoneCode() {
		// Passes the text as typed; no blank check is made here, and isPhoneBlank is a separate
		// call.
		presenter.sendCode(phone.getText().toString());
	}

	public void openProtocol() {
		Intent intent = new Intent(getActivity(), ProtocalActivity.class);
		ActivityNavigator.startActivity(getActivity(), intent);
	}

	@Override public void onCodeSent() {
		showToast("验证码发送成功!");
	}

	public void register() {
		// Arguments go as phone, encoded password, code. Only the password passes through
		// HexEncoder; the other two are sent as typed.
		presenter.register(phone.getText().toString(), HexEncoder.getInstance().encode(
				password.getText().toString()), phoneCode.getText().toString());
	}

	public void goBack() {
		ActivityNavigator.finishActivity(getActivity());
	}

	public void disableSendCode() {
		// Blocks further taps on the send-code control until enableSendCode is called.
		getPhoneCode.setEnabled(false);
	}

	public void enableSendCode() {
		getPhoneCode.setEnabled(true);
		// Restores the label that showCountdown overwrote with the seconds left.
		getMessageCodeText.setText("获取验证码");
	}
}
