/*
 * A reusable confirm dialog. loadData copies the click callbacks, the message and both button
 * labels from the owning ConfirmDialog. Each label setter keeps the current text when given null
 * or an empty string. Both buttons report to a ConfirmDialogHandler. onCancelClicked and
 * onConfirmClicked pass the click on to the stored callbacks only when some were set.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.ConfirmDialog;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.handler.ConfirmDialogHandler;

public class ConfirmDialogCategory extends BaseDialogCategory {
    @Bind(R.id.message_content)
    TextView messageContent;

    @Bind(R.id.dlgbtn_left)
    TextView cancel;

    @Bind(R.id.dlgbtn_right)
    TextView confirm;

    /**
     * Can stay null when the ConfirmDialog supplies no callbacks; both click methods then do
     * nothing.
     */
    DialogCallbacks confirmListener;

    public ConfirmDialogCategory(View view, DingDangBaseDialog dialog) {
        super(view, dialog);
    }

    @Override
    protected void initArguments() {

    }

    public void setConfirmListener(DialogCallbacks confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setMessageContent(String content) {
        // A null or empty message leaves the layout's text unchanged, so setMessageContent("")
        // keeps the default message.
        if (content != null && !content.equals("")) {
            messageContent.setText(content);
        }
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);

    }

    public void setCancel(String cancel) {
        // Same rule as the message: only a non-empty label replaces the button text.
        if (cancel != null && !cancel.equals("")) {
            this.cancel.setText(cancel);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new ConfirmDialogHandler(this);
    }

    public void setConfirm(String confirm) {
        if (confirm != null && !confirm.equals("")) {
            this.confirm.setText(confirm);
        }
    }

    @Override
    protected void setListeners() {

        cancel.setOnClickListener(presenter);
        confirm.setOnClickListener(presenter);

    }

    @Override
    protected void loadData() {
        // Every value comes from the owning dialog, so it must be a ConfirmDialog. The views must
        // already be bound, or the setters hit null fields.
        setConfirmListener(getConfirmDialog().getOnConfirmDialogClickListener());
        setMessageContent(getConfirmDialog().getMessage());
        setCancel(getConfirmDialog().getCancel());
        setConfirm(getConfirmDialog().getConfirm());
    }


    /**
     * Cancel forwards to onCancelClick and confirm to onConfirmClick. Neither one dismisses the
     * dialog in this class.
     */
    public void onCancelClicked() {
        if (confirmListener != null) {
            confirmListener.onCancelClick();
        }
    }

    public void onConfirmClicked() {
        if (confirmListener != null) {
            confirmListener.onConfirmClick();
        }
    }

    public ConfirmDialog getConfirmDialog() {
        // Unchecked cast: it throws ClassCastException if this category belongs to another dialog
        // type.
        return (ConfirmDialog) dialog;
    }
}
