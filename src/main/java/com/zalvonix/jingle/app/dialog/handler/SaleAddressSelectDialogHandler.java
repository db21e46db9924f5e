/*
 * Routes clicks in the address-selection dialog. The close icon and the dlg_whole view both
 * cancel, the add button opens the address editor, and the confirm text confirms the current
 * selection. Each action is a single call on the dialog category, and other ids are ignored.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.category.dialog.SaleAddressSelectDialogCategory;

public class SaleAddressSelectDialogHandler extends BaseDialogHandler {

    public SaleAddressSelectDialogHandler(BaseDialogCategory dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_close:
            case R.id.dlg_whole:
                onDismiss();
                break;
            case R.id.add_new_address:
                onAddNewAddress();
                break;
            case R.id.text_confirm:
                onConfirm();
                break;
        }

    }

    private void onConfirm() {
        getSaleAddressDialog().confirmSelection();
    }

    private void onAddNewAddress() {
        getSaleAddressDialog().showEditAddressDialog();
    }

    private void onDismiss() {
        getSaleAddressDialog().onCancelClick();
    }


    public SaleAddressSelectDialogCategory getSaleAddressDialog() {
        // The cast assumes a SaleAddressSelectDialogCategory was passed to the constructor; any
        // other type throws ClassCastException on the first click.
        return (SaleAddressSelectDialogCategory) dialog;
    }


    @Override
    public BaseDialogCategory getDialog() {
        return getSaleAddressDialog();
    }
}
