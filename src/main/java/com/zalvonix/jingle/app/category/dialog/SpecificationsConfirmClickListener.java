/*
 * Click listener for the specifications dialog's confirm action that calls the category's
 * confirm(). DebouncingOnClickListener drops rapid repeat taps, so a burst of clicks does not
 * confirm twice.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecificationsConfirmClickListener extends DebouncingOnClickListener {
    final SpecificationsDialogCategory$$ViewBinder binder;
    final SpecificationsDialogCategory category;

    SpecificationsConfirmClickListener(
            SpecificationsDialogCategory$$ViewBinder binder,
            SpecificationsDialogCategory category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public void doClick(View view) {
        this.category.confirm();
    }
}
