/*
 * Drives the password reset screen. Taps on back, get-code and modify all go to one
 * ForgetPasswordPresenter. The public helpers here read the fields, toggle the code button and
 * start requests through a PasswordResetPresenter. Outcomes come back through the
 * ForgetPasswordView callbacks, each shown as a toast, and a successful reset also closes the
 * screen.
 */
package com.zalvonix.jingle.app.category;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.listener.TextListener;
import com.zalvonix.jingle.app.category.presenter.PasswordResetPresenter;
import com.zalvonix.jingle.app.listener.ForgetPasswordPresenter;
import com.zalvonix.jingle.app.factory.HexEncoder;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.StringUtil;
import com.zalvonix.jingle.app.view.ForgetPasswordView;

/**
 * 忘记密码页逻辑
 */
public class ForgetPasswordCategory extends BaseCategory implements ForgetPasswordView {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.user_login)
    EditText phone;
    @Bind(R.id.phone_code_edittext)
    EditText phoneCode;
    @Bind(R.id.send_phone_code)
    LinearLayout getPhoneCode;
    @Bind(R.id.get_code_txt)
    TextView getMessageCodeText;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.modify_layout)
    LinearLayout modify;
    /**
     * Typed as TextListener; createPresenter assigns a PasswordResetPresenter, and submitReset and
     * requestCode send their requests through it.
     */
    TextListener presenter;

    public ForgetPasswordCategory(BaseActivity activity) {
        super(activity);
    }

    private void backToLogin() {
        ActivityNavigator.finishActivity(getActivity());
    }

    /**
     * Shows whole seconds by integer division, so 59999 ms appears as 59 and anything under 1000
     * ms appears as 0, followed by the retry suffix.
     */
    public void showCountdown(long millis) {
        getMessageCodeText.setText(String.valueOf(millis / 1000) + "秒后重试");
    }

    @Override
    public void onRequestFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onResetSuccess(String msg) {
        showToast(msg);
        backToLogin();
    }

    @Override
    public void onCodeFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onCodeSent() {
        showToast("发送成功!");
    }

    @Override
    protected void createPresenter() {
        presenter = new PasswordResetPresenter(this);
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, getActivity());
    }

    @Override
    protected void createListener() {
        clickListener = new ForgetPasswordPresenter(this);
    }

    @Override
    protected void setListeners() {
        // All three views share the one listener made in createListener, which must have run
        // before this.
        back.setOnClickListener(clickListener);
        getPhoneCode.setOnClickListener(clickListener);
        modify.setOnClickListener(clickListener);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onPrepare() {

    }

    public void onBackClick() {
        backToLogin();
    }

    /**
     * Each blank check reads the field's current text at call time, and StringUtil.isBlank decides
     * what counts as blank.
     */
    public boolean isPhoneBlank() {
        return StringUtil.isBlank(phone.getText().toString());
    }

    public boolean isPasswordBlank() {
        return StringUtil.isBlank(password.getText().toString());
    }

    public boolean isPhoneCodeBlank() {
        return StringUtil.isBlank(phoneCode.getText().toString());
    }

    public void submitReset() {
        // Only the password passes through HexEncoder before sending, while phone and code go as
        // typed; the argument order is phone, encoded password, code.
        presenter.modifyPassword(phone.getText().toString(), HexEncoder.getInstance().encode(password.getText().toString()), phoneCode.getText().toString());
    }

    public void requestCode() {
        presenter.sendCode(phone.getText().toString());
    }

    public void disableCodeButton() {
        getPhoneCode.setEnabled(false);
    }

    /**
     * Re-enabling also restores the label that showCountdown overwrote.
     */
    public void enableCodeButton() {
        getPhoneCode.setEnabled(true);
        getMessageCodeText.setText("获取验证码");
    }
}
