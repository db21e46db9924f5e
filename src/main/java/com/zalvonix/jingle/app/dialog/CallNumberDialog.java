/*
 * Dialog on DingDangBaseDialog that inflates the confirm layout. It then hands the cached view and
 * itself to a CallNumberDialogCategory, which binds the controls.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.CallNumberDialogCategory;

/**
 * 拨打客服电话弹窗
 */
public class CallNumberDialog extends DingDangBaseDialog {

    /**
     * The confirm layout has the message and the two buttons the category binds.
     */
    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container for its layout params but not attached, so the view is
        // returned for the caller to add.
        return inflater.inflate(R.layout.dlg_confirm, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        // Uses cacheView, which must already hold the inflated layout.
        category = new CallNumberDialogCategory(cacheView, this);
    }
}
