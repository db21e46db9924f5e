/*
 * Shows the online layout and then builds an OnlineCategory for this activity.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.OnlineCategory;

public class OnlineActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_online);
	}

	@Override
	protected void createCategory() {
		category = new OnlineCategory(this);
	}

}
