/*
 * Debounced click listener made by the SpecificationsDialogCategory binder. It keeps the binder
 * and category it was given, and DebouncingOnClickListener drops rapid repeat taps before doClick
 * runs.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the tapped view to the dialog's close. The binder sets one on each of the three close views.
 */
class SpecificationsCloseClickListener extends DebouncingOnClickListener {
    final SpecificationsDialogCategory$$ViewBinder binder;
    final SpecificationsDialogCategory category;

    SpecificationsCloseClickListener(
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
