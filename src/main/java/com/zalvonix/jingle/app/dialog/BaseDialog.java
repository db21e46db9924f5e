/*
 * DialogFragment base that captures the host activity when attached and applies a titleless
 * MyDialog style on create. It calls animAppear from onStart and animDisAppear from dismiss, and
 * both are empty by default.
 */
package com.zalvonix.jingle.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.BaseActivity;

/**
 * Base of the app's dialogs: keeps the hosting activity in act, and gives subclasses a hook when
 * the dialog shows and when it is dismissed.
 */
public abstract class BaseDialog extends DialogFragment {
    protected BaseActivity act;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the host is not a BaseActivity, so these dialogs can be shown only
        // from one.
        act = (BaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        animAppear();
    }

    @Override
    public void dismiss() {
        // The disappear hook runs before super.dismiss(), while the dialog is still showing.
        animDisAppear();
        super.dismiss();
    }

    protected void animAppear() {
    }

    protected void animDisAppear() {
    }
}
