package com.zalvonix.jingle.app.category.dialog;

public interface DialogCallbacks {
    void onDialogShow();

    void onDialogHide();
}
