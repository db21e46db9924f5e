package com.zalvonix.jingle.app.dialog.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.category.dialog.ConfirmDialogCategory;

/**
 * In this dialog the left button cancels and the right button confirms; other view ids are
 * ignored.
 */
public class ConfirmDialogHandler extends BaseDialogHandler {

    public ConfirmDialogHandler(BaseDialogCategory dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlgbtn_left:///取消
                getConfirmDialog().onCancelClicked();
                break;
            case R.id.dlgbtn_right:///确定
                getConfirmDialog().onConfirmClicked();
                break;
        }

    }

    /**
     * Throws ClassCastException unless the constructor received a ConfirmDialogCategory.
     */
    public ConfirmDialogCategory getConfirmDialog() {
        return (ConfirmDialogCategory) dialog;
    }

    @Override
    public BaseDialogCategory getDialog() {
        return getConfirmDialog();
    }
}
