/*
 * Debounced listener built by the SpecificationsDialogCategory view binder. setNumber gets the
 * same call whether reduce or add was tapped, so it must tell them apart from the view it
 * receives.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the tapped view to the dialog's setNumber. The binder sets one on the reduce view and one
 * on the add view.
 */
class SpecificationsNumberClickListener extends DebouncingOnClickListener {
    final SpecificationsDialogCategory$$ViewBinder binder;
    final SpecificationsDialogCategory category;

    SpecificationsNumberClickListener(
            SpecificationsDialogCategory$$ViewBinder binder,
            SpecificationsDialogCategory category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public void doClick(View view) {
        // Taps arriving faster than the debounce window never reach here.
        this.category.setNumber(view);
    }
}
