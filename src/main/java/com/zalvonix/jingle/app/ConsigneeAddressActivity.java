/*
 * Shows the consignee-list layout, then builds a ConsigneeAddressCategory, which BaseActivity
 * stores and detaches on destroy.
 */
package com.zalvonix.jingle.app;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.ConsigneeAddressCategory;

public class ConsigneeAddressActivity extends BaseActivity {

	@Override
	protected void setupLayout() {
		setContentView(R.layout.activity_consignee_list);

	}

	@Override
	protected void createCategory() {

		category = new ConsigneeAddressCategory(this);
	}

}
