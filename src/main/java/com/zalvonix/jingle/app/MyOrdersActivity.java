/*
 * Shows the order-list layout and builds a MyOrderCategory after it, in BaseActivity's setup
 * order.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.MyOrderCategory;

public class MyOrdersActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_myorder_list);

	}

	@Override
	protected void createCategory() {
		category = new MyOrderCategory(this);

	}

}
