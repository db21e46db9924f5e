/*
 * Generated ButterKnife binder for EditAddressDlg. bind looks up each view of the dialog's layout
 * by id, stores it in the dialog's package-visible fields and wires three click targets to dialog
 * methods; unbind clears those fields again. The base binder runs first in both, so BaseDialog's
 * own bindings are handled before this class's.
 */
package com.zalvonix.jingle.app.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class EditAddressDlg$$ViewBinder<T extends EditAddressDlg> extends BaseDialog$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails with the quoted description if the id is absent from the inflated
        // layout, so every id used here must exist in dlg_edit_address.
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.phone = finder.castView(finder.findRequiredView(source, R.id.phoneNumber, "field 'phone'"), R.id.phoneNumber, "field 'phone'");
        target.address = finder.castView(finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        View view;
        view = finder.findRequiredView(source, R.id.province_city, "field 'tvCity' and method 'pickCity'");
        target.tvCity = finder.castView(view, R.id.province_city, "field 'tvCity'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // opens only one city picker.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pickCity();
            }
        });
        target.dlgFrame = finder.findRequiredView(source, R.id.dlg_frame, "field 'dlgFrame'");
        view = finder.findRequiredView(source, R.id.dlg_edit_address_confirm, "method 'confirmDismiss'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmDismiss();
            }
        });
        view = finder.findRequiredView(source, R.id.exit, "method 'exit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clears exactly the five fields that bind assigned; the click listeners are left on the
        // views.
        target.name = null;
        target.phone = null;
        target.address = null;
        target.tvCity = null;
        target.dlgFrame = null;
    }
}
