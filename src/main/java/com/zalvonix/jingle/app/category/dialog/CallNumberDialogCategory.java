/*
 * Shows a prompt to call a fixed hotline. loadData writes the prompt into the message view, and
 * both buttons send their clicks to one CallNumberDialogHandler. onCancelClicked only dismisses
 * the dialog, while callHotline starts a phone call and then dismisses.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.handler.CallNumberDialogHandler;

public class CallNumberDialogCategory extends BaseDialogCategory {

    @Bind(R.id.message_content)
    TextView messageContent;

    @Bind(R.id.dlgbtn_left)
    TextView cancel;

    @Bind(R.id.dlgbtn_right)
    TextView confirm;


    public CallNumberDialogCategory(View view, DingDangBaseDialog dialog) {
        super(view, dialog);
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    protected void initPresenter() {
        presenter = new CallNumberDialogHandler(this);
    }

    @Override
    protected void setListeners() {

        // The buttons exist only after bindViews. If initPresenter has not run yet, presenter is
        // still null and the clicks get no listener.
        cancel.setOnClickListener(presenter);
        confirm.setOnClickListener(presenter);

    }

    @Override
    protected void loadData() {
        showHotlineText();
    }


    public void onCancelClicked() {
        this.dismissDialog();
    }


    public void callHotline() {
        // ACTION_CALL places the call at once instead of opening the dialer, which on Android
        // needs the CALL_PHONE permission.
        Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4001234567"));
        getActivity().startActivity(it);
        // The dialog is closed right after the call activity is started.
        this.dismissDialog();
    }

    private void showHotlineText() {
        messageContent.setText("拨打客服电话:4001234567");
    }

}
