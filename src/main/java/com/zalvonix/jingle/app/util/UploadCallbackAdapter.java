/*
 * Relays the upload library's completion callback to UpyunUploader's listener. owner.listener is
 * read at completion time, so a listener set after the upload started still gets the result.
 * Without a listener the result is dropped.
 */
package com.zalvonix.jingle.app.util;

class UploadCallbackAdapter implements com.upyun.library.listener.UpCompleteListener {
    final UpyunUploader owner;

    UploadCallbackAdapter(UpyunUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(boolean isSuccess, String result) {
        if (owner.listener != null) {
            owner.listener.onUploadResult(isSuccess, result);
        }
    }
}
