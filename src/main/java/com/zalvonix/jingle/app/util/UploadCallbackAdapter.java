package com.zalvonix.jingle.app.util;

class UploadCallbackAdapter implements com.upyun.library.b.b {
    final UpyunUploader owner;

    UploadCallbackAdapter(UpyunUploader owner) {
        this.owner = owner;
    }

    @Override
    public void a(boolean isSuccess, String result) {
        if (owner.listener != null) {
            owner.listener.onUploadResult(isSuccess, result);
        }
    }
}
