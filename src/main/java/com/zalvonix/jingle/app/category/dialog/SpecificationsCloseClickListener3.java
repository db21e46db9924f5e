package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the tapped view to the dialog's close. Three listeners of this shape share that method.
 */
class SpecificationsCloseClickListener3 extends DebouncingOnClickListener {
    final SpecificationsDialogCategory$$ViewBinder binder;
    final SpecificationsDialogCategory category;

    SpecificationsCloseClickListener3(
            SpecificationsDialogCategory$$ViewBinder binder,
            SpecificationsDialogCategory category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public void doClick(View view) {
        this.category.close(view);
    }
}
