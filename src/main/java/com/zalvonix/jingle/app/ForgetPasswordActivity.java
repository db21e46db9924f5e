/*
 * Shows the forget-password layout and builds a ForgetPasswordCategory after it, which
 * BaseActivity detaches on destroy.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.ForgetPasswordCategory;

public class ForgetPasswordActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_forget_password);
	}

	@Override
	protected void createCategory() {
		category = new ForgetPasswordCategory(this);
	}

}
