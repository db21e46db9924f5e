/*
 * Confirmation dialog that inflates dlg_confirm and hands the view and itself to a
 * ConfirmDialogCategory. The message, the two button texts and the DialogCallbacks are kept here
 * and read back through getters.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.ConfirmDialogCategory;
import com.zalvonix.jingle.app.category.dialog.DialogCallbacks;

/**
 * 确认弹窗: a message and two buttons. Null texts leave the layout's own texts.
 */
public class ConfirmDialog extends DingDangBaseDialog {

    private String message;
    /**
     * cancel and confirm have getters but no setters, so they can be given values only from inside
     * this package.
     */
    private String cancel;
    private String confirm;
    private DialogCallbacks onConfirmDialogClickListener;

    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself; the base class
        // caches it.
        return inflater.inflate(R.layout.dlg_confirm, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        // Runs right after craetView, so cacheView is already set when it is handed to the
        // category.
        category = new ConfirmDialogCategory(cacheView, this);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCancel() {
        return cancel;
    }

    public String getConfirm() {
        return confirm;
    }

    public DialogCallbacks getOnConfirmDialogClickListener() {
        return onConfirmDialogClickListener;
    }

    public void setOnConfirmDialogClickListener(DialogCallbacks onConfirmDialogClickListener) {
        this.onConfirmDialogClickListener = onConfirmDialogClickListener;
    }
}
