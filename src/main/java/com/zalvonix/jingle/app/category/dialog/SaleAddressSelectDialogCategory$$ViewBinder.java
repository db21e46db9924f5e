/*
 * Binding helper that fills the address dialog controller's five view fields from a root view and
 * clears them again. Each lookup requires the view to exist and casts it to the field's type. The
 * quoted field name is passed along for the error raised when a lookup fails.
 */
package com.zalvonix.jingle.app.category.dialog;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dingdan.jingle.R;

public class SaleAddressSelectDialogCategory$$ViewBinder<T extends SaleAddressSelectDialogCategory>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.addressList = finder.castView(finder.findRequiredView(source, R.id.adress_list,
                        "field 'addressList'"), R.id.adress_list,
                "field 'addressList'");
        target.addNewAddress = finder.castView(finder.findRequiredView(source, R.id.add_new_address,
                        "field 'addNewAddress'"), R.id.add_new_address,
                "field 'addNewAddress'");
        target.confirm = finder.castView(finder.findRequiredView(source, R.id.text_confirm,
                        "field 'confirm'"), R.id.text_confirm,
                "field 'confirm'");
        target.rootLayout = finder.castView(finder.findRequiredView(source, R.id.dlg_whole,
                        "field 'rootLayout'"), R.id.dlg_whole,
                "field 'rootLayout'");
        target.close = finder.castView(finder.findRequiredView(source, R.id.image_close,
                        "field 'close'"), R.id.image_close,
                "field 'close'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners the controller set on these views stay
        // attached.
        target.addressList = null;
        target.addNewAddress = null;
        target.confirm = null;
        target.rootLayout = null;
        target.close = null;
    }
}
