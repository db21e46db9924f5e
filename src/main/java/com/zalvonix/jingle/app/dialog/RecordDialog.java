/*
 * Dialog showing the dlg_recorder layout, whose behaviour lives in a RecorderDialogCategory built
 * over the base dialog's cacheView. It carries a comment callback and a sale_uuid set by the
 * caller. The category can read both back through the getters because it receives this dialog.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.CommentSelectCallback;
import com.zalvonix.jingle.app.category.dialog.RecorderDialogCategory;

/**
 * 语音录制对话框
 */

public class RecordDialog extends DingDangBaseDialog {
    @Override
    protected View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dlg_recorder, container, false);
    }

    @Override
    protected void initFragmentCategory() {
        // The category is handed this dialog itself, so the values set through the setters below
        // are reachable from it.
        category = new RecorderDialogCategory(cacheView, this);
    }

    CommentSelectCallback onCommentVoiceListener;

    String sale_uuid;

    public CommentSelectCallback getOnCommentVoiceListener() {
        return onCommentVoiceListener;
    }

    public void setOnCommentVoiceListener(CommentSelectCallback onCommentVoiceListener) {
        this.onCommentVoiceListener = onCommentVoiceListener;
    }

    public String getSale_uuid() {
        return sale_uuid;
    }

    public void setSale_uuid(String sale_uuid) {
        this.sale_uuid = sale_uuid;
    }
}
