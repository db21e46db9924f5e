/*
 * Appends the consignee confirmed in the edit-address dialog to the owning category's address
 * adapter.
 */
package com.zalvonix.jingle.app.category.dialog;

import com.zalvonix.jingle.app.dialog.EditAddressDlg;
import com.zalvonix.jingle.app.entity.UserConsigneeBean;

class AddressEditListener implements EditAddressDlg.EditListener {
    /**
     * Owning category; its adapter receives each confirmed consignee.
     */
    final SaleAddressSelectDialogCategory category;

    AddressEditListener(SaleAddressSelectDialogCategory category) {
        this.category = category;
    }

    @Override
    public void onConfirm(UserConsigneeBean.Consignee consignee) {
        this.category.adapter.addLast(consignee);
    }
}
