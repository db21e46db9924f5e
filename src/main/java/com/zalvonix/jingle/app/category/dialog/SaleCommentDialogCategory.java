/*
 * Controller for the comment dialog. Setup builds a CommentPresenter with itself as the view,
 * reads the dialog's comment listener, binds views and routes cancel and send clicks to a
 * SaleCommentDialogHandler. onSendClick validates the input and submits it through the presenter,
 * and onCommentPosted passes the posted comment on and closes the dialog.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.listener.CommentSubmitListener;
import com.zalvonix.jingle.app.category.presenter.CommentPresenter;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.SaleCommentDialog;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.fragment.handler.SaleCommentDialogHandler;
import com.zalvonix.jingle.app.view.CommentView;

public class SaleCommentDialogCategory extends BaseDialogCategory implements CommentView {
    @Bind(R.id.send)
    TextView send;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.cancel)
    TextView cancel;

    CommentActionCallback commentListener;
    CommentSubmitListener commentPresenter;

    public SaleCommentDialogCategory(View rootView, DingDangBaseDialog dialog) {
        super(rootView, dialog);
    }

    @Override
    protected void initArguments() {
        commentPresenter = new CommentPresenter(this);
        commentListener = getDialog().getOnCommentListener();
    }

    @Override
    public void onCommentPosted(CommentBean.Comment comment) {
        // Without a listener nothing happens here, not even the toast, and the dialog stays open.
        if (commentListener != null) {
            showToast("");
            commentListener.onCommentAction(comment);
            dismissDialog();
        }
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {
        presenter = new SaleCommentDialogHandler(this);
    }

    @Override
    protected void setListeners() {
        cancel.setOnClickListener(presenter);
        send.setOnClickListener(presenter);
    }

    @Override
    protected void loadData() {

    }

    public void onCancelClick() {
        dismissDialog();
    }

    public void onSendClick() {
        // Rejects with a toast when the user is not logged in, the trimmed text is empty, or the
        // dialog has no sale detail; text made only of whitespace counts as empty.
        if (!getApplicationInstance().isLoggedIn() || content.getText().toString().trim().equals("")
                ||getDialog().getSaleDetail()== null) {
            showToast("");
            return;
        }

        // Sends the sale uuid, user uuid, nickname, avatar and trimmed text, with an empty final
        // argument.
        commentPresenter.submitComment(getDialog().getSaleDetail().getSale_uuid(), getUser().getUser_uuid(),
                getUser().getNickname(), getUser().getAvatar(), content.getText().toString().trim(), "");
    }

    public SaleCommentDialog getDialog() {
        return (SaleCommentDialog) dialog;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
