/*
 * Shows the address-manage layout and builds no category, so category stays null.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;

public class ManageAddressActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_address_manage);
	}

	@Override
	protected void createCategory() {

	}

}
