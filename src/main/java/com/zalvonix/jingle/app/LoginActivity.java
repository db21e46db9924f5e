/*
 * Login screen whose LoginCategory is built after the launch intent is read. Activity results go
 * to the login helper, and swipe-back is turned off only when the launching intent asks for it.
 */
package com.zalvonix.jingle.app;

import android.content.Intent;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.LoginCategory;
import com.zalvonix.jingle.app.util.UmengLoginHelper;

public class LoginActivity extends BaseActivity {
	boolean fromHome = false;

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_login);
	}

	@Override
	protected void createCategory() {
		// Extras are read before the category is built, so isFromHome is already set while
		// LoginCategory is constructed.
		readIntentExtras();
		category = new LoginCategory(this);
	}

	private void readIntentExtras() {
		if (getIntent() != null) {
			setFromHome(getIntent().getBooleanExtra("HOME_ACTIVITY_TO_LOGIN", false));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to the helper, and super.onActivityResult is not called.
		UmengLoginHelper.getInstance(getLoginCategory()).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 是否从主页面跳转过来的
	 *
	 * @param isFromHome
	 */
	public void setFromHome(boolean isFromHome) {
		fromHome = isFromHome;
	}

	public LoginCategory getLoginCategory() {
		return (LoginCategory) category;
	}

	@Override
	public BaseCategory getCategory() {
		return getLoginCategory();
	}

	@Override
	public boolean isSwipeBackDisabled() {
		// A missing intent or extra yields false, which leaves swipe-back on.
		return getIntent() != null && getIntent().getBooleanExtra("DO_NOT_USER_SWIPE", false);
	}

	public boolean isFromHome() {
		return fromHome;
	}
}
