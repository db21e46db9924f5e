/*
 * Routes the cancel and send buttons of the sale comment dialog to the matching calls on its
 * category, ignoring other ids. It sits in the fragment handler package but extends the dialog
 * base handler.
 */
package com.zalvonix.jingle.app.fragment.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.category.dialog.SaleCommentDialogCategory;
import com.zalvonix.jingle.app.dialog.handler.BaseDialogHandler;

public class SaleCommentDialogHandler extends BaseDialogHandler {

    public SaleCommentDialogHandler(BaseDialogCategory dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onCancelClick();
                break;
            case R.id.send:
                onSendClick();
                break;
        }
    }

    /**
     * 取消
     */
    private void onCancelClick() {
        getSaleCommentDialog().onCancelClick();
    }

    /**
     * 发送
     */
    private void onSendClick() {
       getSaleCommentDialog().onSendClick();
    }

    public SaleCommentDialogCategory getSaleCommentDialog() {
        // Goes through super.getDialog so the overridden getDialog, which calls this method, does
        // not recurse. The cast expects a SaleCommentDialogCategory.
        return (SaleCommentDialogCategory) super.getDialog();
    }

    @Override
    public BaseDialogCategory getDialog() {
        return getSaleCommentDialog();
    }
}
