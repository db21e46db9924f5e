/*
 * Dialog for choosing a consignee address. It inflates dlg_address_select and delegates its
 * behaviour to a SaleAddressSelectDialogCategory built over the base cacheView. The caller
 * supplies a ConsigneeSelectCallback and a user_uuid, both exposed through getters on the dialog
 * that the category is given.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.ConsigneeSelectCallback;
import com.zalvonix.jingle.app.category.dialog.SaleAddressSelectDialogCategory;

/**
 * 地址选择列表对话框
 */

public class SaleAddressSelectDialog extends DingDangBaseDialog {
    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_address_select, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        category = new SaleAddressSelectDialogCategory(cacheView, this);
    }

    @Override
    public SaleAddressSelectDialogCategory getCategory() {
        // The cast holds once initFragmentCategory has run, since that method stores exactly this
        // type; the narrowed return type spares callers their own cast.
        return (SaleAddressSelectDialogCategory) category;
    }

    ConsigneeSelectCallback addressSelectListener;

    public ConsigneeSelectCallback getAddressSelectListener() {
        return addressSelectListener;
    }

    public void setAddressSelectListener(ConsigneeSelectCallback listener) {
        this.addressSelectListener = listener;
    }

    String user_uuid;

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }
}
