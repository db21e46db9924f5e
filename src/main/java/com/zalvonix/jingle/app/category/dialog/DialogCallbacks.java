/*
 * Two click callbacks, one for cancelling and one for confirming a dialog.
 */
package com.zalvonix.jingle.app.category.dialog;

public interface DialogCallbacks {
    void onCancelClick();

    void onConfirmClick();
}
