/*
 * Shows a toast in the share dialog's activity when a share succeeds, fails or is cancelled. The
 * platform and the error passed in are not inspected.
 */
package com.zalvonix.jingle.app.category.dialog;

import com.zalvonix.jingle.app.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {

    /**
     * Supplies the activity the toasts are shown in.
     */
    final ShareDialogCategory category;

    ShareResultListener(ShareDialogCategory category) {
        this.category = category;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showToast(this.category.getActivity(), "分享成功！");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showToast(this.category.getActivity(), "分享失败！");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showToast(this.category.getActivity(), "分享取消");
    }
}
