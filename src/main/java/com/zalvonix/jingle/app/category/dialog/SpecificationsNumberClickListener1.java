package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the tapped view to the dialog's setNumber. A second listener of the same shape calls it
 * too.
 */
class SpecificationsNumberClickListener1 extends DebouncingOnClickListener {
    final SpecificationsDialogCategory$$ViewBinder binder;
    final SpecificationsDialogCategory category;

    SpecificationsNumberClickListener1(
            SpecificationsDialogCategory$$ViewBinder binder,
            SpecificationsDialogCategory category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public void doClick(View view) {
        this.category.setNumber(view);
    }
}
