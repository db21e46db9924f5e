/*
 * Click listener for a download dialog that handles only the confirm layout, which dismisses the
 * dialog. It does not extend BaseDialogHandler, so the dialog and a context are passed in
 * directly.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.content.Context;
import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.DownDialog;

public class DownDialogHandler implements View.OnClickListener {

    Context context;
    DownDialog downDialog;

    public DownDialogHandler(DownDialog downDialog, Context context) {
        this.context = context;
        this.downDialog = downDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure_layout: {
                downDialog.dismiss();
            }
            break;
        }
    }
}
