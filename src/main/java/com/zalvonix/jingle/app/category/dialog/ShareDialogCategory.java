/*
 * Controller for the share dialog. It reads the share parameters from the dialog at setup. When a
 * platform row is tapped, it builds and launches a share action for that platform with the
 * parameters' title, text, link and image. Results go to a ShareResultListener created after the
 * base setup. The presenter, listener and data hooks are empty; click handling comes from the view
 * binding.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareDialogCategory extends BaseDialogCategory {
    private ShareParamsBuilder shareBean;
    private UMShareListener shareListener;

    public ShareDialogCategory(View rootView, DingDangBaseDialog dialog) {
        super(rootView, dialog);
        // Assigned after super returns, so it is null during the setup hooks and set before the
        // constructor finishes.
        shareListener = new ShareResultListener(this);
    }

    @Override
    protected void initArguments() {
        shareBean = getDialog().getShareBean();
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {

    }

    public ShareDialog getDialog() {
        return (ShareDialog) dialog;
    }

    @OnClick({R.id.dlg_whole, R.id.dlg_frame, R.id.wxRl, R.id.momentsRl, R.id.qqRl, R.id.qqZoneRl, R.id.sinaRl})
    void onClick(View v) {
        // Stays null for dlg_frame and dlg_whole, so taps there never start a share; dlg_whole
        // also closes the dialog, while dlg_frame does nothing.
        SHARE_MEDIA media = null;
        switch (v.getId()) {
            case R.id.wxRl:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.momentsRl:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.qqRl:
                media = SHARE_MEDIA.QQ;
                break;
            case R.id.qqZoneRl:
                media = SHARE_MEDIA.QZONE;
                break;
            case R.id.sinaRl:
                media = SHARE_MEDIA.SINA;
                break;
            case R.id.dlg_whole:
                dismissDialog();
                break;
        }

        if (media != null) {
            new ShareAction(getActivity()).setPlatform(media).setCallback(shareListener)
                    .withTitle(shareBean.title)
                    .withText(shareBean.text)
                    .withTargetUrl(shareBean.url)
                    .withMedia(buildImage(getActivity(), shareBean))
                    .share();
        }
    }

    /**
     * Picks the first usable source in order: thumbnail if non-null, then a non-empty imageUrl,
     * then a non-empty description, then a positive imageResId; if none applies, it returns null.
     * For example, a null thumbnail and empty imageUrl with a set description use the description.
     */
    private static UMImage buildImage(Activity activity, ShareParamsBuilder shareParams) {
        UMImage image = null;

        if (shareParams.thumbnail != null) {
            image = new UMImage(activity, shareParams.thumbnail);
        } else if (!TextUtils.isEmpty(shareParams.imageUrl)) {
            image = new UMImage(activity, shareParams.imageUrl);
        } else if (!TextUtils.isEmpty(shareParams.description)) {
            image = new UMImage(activity, shareParams.description);
        } else if (shareParams.imageResId > 0) {
            image = new UMImage(activity, shareParams.imageResId);
        }
        return image;
    }
}
