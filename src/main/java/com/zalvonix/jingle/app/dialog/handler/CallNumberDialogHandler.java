/*
 * Routes the two buttons of the call-number dialog: the left one cancels through the dialog, and
 * the right one asks the dialog to call the hotline. Clicks from any other view id fall through
 * the switch and do nothing.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.category.dialog.CallNumberDialogCategory;

public class CallNumberDialogHandler extends BaseDialogHandler {

    public CallNumberDialogHandler(BaseDialogCategory dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlgbtn_left:
                onLeftButtonClick();
                break;
            case R.id.dlgbtn_right:
                onRightButtonClick();
                break;
        }

    }

    private void onLeftButtonClick() {
        getCallNumberDialog().onCancelClicked();
    }

    /**
     * 拨打电话
     */
    private void onRightButtonClick() {
        getCallNumberDialog().callHotline();
    }


    public CallNumberDialogCategory getCallNumberDialog() {
        // The cast assumes the constructor was given a CallNumberDialogCategory; any other dialog
        // type throws ClassCastException on the first button click.
        return (CallNumberDialogCategory) dialog;
    }


    /**
     * Returns the same object as the base field, only typed through the narrower cast.
     */
    @Override
    public BaseDialogCategory getDialog() {
        return getCallNumberDialog();
    }
}
