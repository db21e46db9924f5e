/*
 * Click listener for the update dialog. The close layout only dismisses it. The confirm layout
 * first asks the dialog's update object to show the download dialog, then dismisses this one.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.content.Context;
import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.UpdateDialog;

public class UpdateDialogHandler implements View.OnClickListener {

    Context context;
    UpdateDialog updateDialog;

    public UpdateDialogHandler(UpdateDialog updateDialog, Context context) {
        this.context = context;
        this.updateDialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close_layout: {
                updateDialog.dismiss();
            }
            break;
            case R.id.dialog_sure_layout: {
                onUpdateConfirm();
            }
            break;
        }
    }

    private void onUpdateConfirm() {
        // The download dialog is requested before this one is dismissed, so the user goes straight
        // from the prompt to the download view.
        updateDialog.getUpdate().showDownloadDialog();
        updateDialog.dismiss();
    }
}
