/*
 * Receives DownloadTask's messages on the handler's thread and applies them to the owning
 * AppUpdater. Message 1 sets the dialog to owner.progress, 2 starts installation, and 3 dismisses
 * the dialog and shows a failure toast.
 */
package com.zalvonix.jingle.app.util;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
    final AppUpdater owner;

    ProgressHandler(AppUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.downloadDialog.setProgress(owner.progress);
                break;
            case 2:
                owner.installApk();
                break;
            case 3:
                owner.downloadDialog.dismiss();
                ToastUtil.showToast(owner.context, "下载失败");
                break;
        }
    }
}
