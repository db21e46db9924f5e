/*
 * Receives the consignee confirmed in the edit-address dialog and appends it to the owning
 * category's adapter, reading that package-level field directly.
 */
package com.zalvonix.jingle.app.category;

import com.zalvonix.jingle.app.dialog.EditAddressDlg.EditListener;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;

class ConsigneeAddressEditListener implements EditListener {
	final ConsigneeAddressCategory category;

	ConsigneeAddressEditListener(ConsigneeAddressCategory category) {
		this.category = category;
	}

	@Override public void onConfirm(UserConsigneeBean.Consignee consignee) {
		category.adapter.addLast(consignee);
	}
}
