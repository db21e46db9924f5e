/*
 * Click listener that the ShareDialogCategory view binder attaches to its views. It keeps the
 * binder and category it was made with and forwards each accepted click to the category.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click to the share dialog's onClick. Rapid repeat taps are dropped.
 */
class ShareClickListener extends DebouncingOnClickListener {
    final ShareDialogCategory$$ViewBinder binder;
    final ShareDialogCategory category;

    ShareClickListener(ShareDialogCategory$$ViewBinder binder, ShareDialogCategory category) {
        this.binder = binder;
        this.category = category;
    }

    @Override
    public void doClick(View view) {
        this.category.onClick(view);
    }
}
