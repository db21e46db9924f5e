/*
 * Dialog that builds its layout in code: a white vertical column with a CityPicker above a centred
 * 确定 label. setDefault must be called before the view is created, because the defaults are copied
 * into the picker only in onCreateView. The listener is read only when 确定 is tapped, when it gets
 * the picker's current province and city before the dialog is dismissed.
 */
package com.zalvonix.jingle.app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvonix.jingle.app.location.CityPicker;

/**
 * Picks a province and a city; 确定 hands both to the CityPickListener and closes.
 */
public class CityPickerDlg extends BaseDialog {

    private String province;
    private String city;
    private CityPickListener pickListener;
    private CityPicker picker;

    public CityPickerDlg setDefault(String province, String city) {
        this.province = province;
        this.city = city;
        return this;
    }

    public CityPickerDlg setPickListener(CityPickListener pickListener) {
        this.pickListener = pickListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // act was set in BaseDialog.onAttach, which runs before onCreateView.
        LinearLayout content = new LinearLayout(act);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        picker = new CityPicker(act);
        picker.setDefault(province, city);
        content.addView(picker);
        TextView confirm = new TextView(act);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        // 30 pixels of padding above and below, not scaled for density, make the tap area taller.
        confirm.setPadding(0, 30, 0, 30);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm label only closes the dialog.
                if (pickListener != null) {
                    pickListener.onPick(picker.getProvince(), picker.getCity());
                }
                // dismiss() also runs BaseDialog's animDisAppear hook.
                dismiss();
            }
        });
        content.addView(confirm);
        return content;
    }

    /**
     * Receives the chosen province and city names.
     */
    public interface CityPickListener {
        void onPick(String province, String city);
    }
}
