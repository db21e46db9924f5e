/*
 * Product comment dialog that inflates dlg_comment and hands its behaviour to a
 * SaleCommentDialogCategory built over the base cacheView and this dialog. The sale detail and the
 * comment action callback are plain fields set by the caller and read back through the getters.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.CommentActionCallback;
import com.zalvonix.jingle.app.category.dialog.SaleCommentDialogCategory;
import com.zalvonix.jingle.app.entity.SaleDetailBean;

/**
 * 商品评论弹窗
 */

public class SaleCommentDialog extends DingDangBaseDialog {

    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_comment, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        // The category is handed this dialog, which is how the sale detail and listener set below
        // can reach it.
        category = new SaleCommentDialogCategory(cacheView, this);
    }

    SaleDetailBean.SaleDetail saleDetail;

    public void setSaleDetail(SaleDetailBean.SaleDetail saleDetail) {
        this.saleDetail = saleDetail;
    }

    public SaleDetailBean.SaleDetail getSaleDetail() {
        return saleDetail;
    }

    CommentActionCallback onCommentListener;

    public void setOnCommentListener(CommentActionCallback onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    public CommentActionCallback getOnCommentListener() {
        return onCommentListener;
    }
}
