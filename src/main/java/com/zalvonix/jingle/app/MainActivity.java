package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.MainCategory;

public class MainActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		// Set before createCategory, so MainCategory is built after the layout exists.
		setContentView(R.layout.activity_main);

	}

	@Override
	protected void createCategory() {
		
		category = new MainCategory(this);
	}
}
