/*
 * Dialog for viewing and selecting a product's specifications. It inflates
 * dlg_select_specification and hands its behaviour to a SpecificationsDialogCategory built over
 * the base cacheView and this dialog. The caller sets the sale detail through setParams and
 * supplies a selection callback, both read back through the getters.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.SpecificationsDialogCategory;
import com.zalvonix.jingle.app.category.dialog.SpecificationsSelectCallback;
import com.zalvonix.jingle.app.entity.SaleDetailBean;

/**
 * 查看商品规格弹窗
 */

public class SpecificationsDialog extends DingDangBaseDialog {
    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_select_specification, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        category = new SpecificationsDialogCategory(cacheView, this);
    }

    @Override
    public SpecificationsDialogCategory getCategory() {
        // Narrows the category to its concrete type; the cast holds because initFragmentCategory
        // stores a SpecificationsDialogCategory.
        return (SpecificationsDialogCategory) category;
    }

    SpecificationsSelectCallback onSpecificationListener;

    SaleDetailBean.SaleDetail saleDetail;

    /**
     * Only stores the sale detail that getSaleDetail returns; no other parameter is kept.
     */
    public void setParams(SaleDetailBean.SaleDetail saleDetail) {
        this.saleDetail = saleDetail;
    }

    public SaleDetailBean.SaleDetail getSaleDetail() {
        return saleDetail;
    }

    public void setOnSpecificationListener(SpecificationsSelectCallback listener) {
        this.onSpecificationListener = listener;
    }

    public SpecificationsSelectCallback getOnSpecificationListener() {
        return onSpecificationListener;
    }
}
