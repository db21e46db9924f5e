/*
 * Dialog fragment that builds a titled AlertDialog with two list rows and sends the tapped row to
 * the listener.
 */
package com.zalvonix.jingle.app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 选择支付方式: Alipay or WeChat. The choice goes to the OnPayClickListener.
 */
public class PaymentDlg extends DialogFragment {

    public interface OnPayClickListener {
        void alipay();

        void wechat();
    }

    /**
     * Set through setOnPayClickListener; it has to be set before a row is tapped, because onClick
     * calls it without a check.
     */
    OnPayClickListener onPayClickListener;

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.onPayClickListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("选择支付方式")
                .setItems(new String[]{"支付宝支付", "微信支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first row, Alipay; any other index, here only 1, goes to
                        // WeChat. As with any AlertDialog list, a tap also dismisses the dialog.
                        if (which == 0) {
                            onPayClickListener.alipay();
                        } else {
                            onPayClickListener.wechat();
                        }
                    }
                })
                .create();
    }
}
