/*
 * Share dialog that inflates dlg_share, delegates to a ShareDialogCategory and carries a
 * ShareParamsBuilder set by the caller. Its appear and disappear hooks add the base class's pop-up
 * and pop-down animations.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.ShareDialogCategory;
import com.zalvonix.jingle.app.category.dialog.ShareParamsBuilder;

/**
 * 分享对话框
 */
public class ShareDialog extends DingDangBaseDialog {
    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_share, container, false);
    }

    @Override
    protected void animAppear() {
        super.animAppear();
        // The pop-up animation starts after the base appear step, while on disappear the pop-down
        // starts before the base step.
        animPopup();
    }

    @Override
    protected void animDisAppear() {
        animPopDown();
        super.animDisAppear();
    }

    @Override
    protected void initFragmentCategory() {
        category = new ShareDialogCategory(cacheView, this);
    }

    private ShareParamsBuilder shareBean;

    public ShareParamsBuilder getShareBean() {
        return shareBean;
    }

    public void setShareBean(ShareParamsBuilder shareBean) {
        this.shareBean = shareBean;
    }
}
