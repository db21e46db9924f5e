/*
 * Handles value changes on a CityPicker's city wheel. For a non-empty value it stores the selected
 * index in the picker's cityIndex and posts message 1 to the picker's handler. Scroll events are
 * ignored.
 */
package com.zalvonix.jingle.app.location;

import android.os.Message;

import com.zalvonix.jingle.app.ui.view.PickerListener;

class CityChangeListener implements PickerListener {
    final CityPicker picker;

    CityChangeListener(CityPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrollChanged(int index, String newValue) {
    }

    @Override
    public void onValueChanged(int index, String newValue) {
        if(newValue == null || newValue.equals("")) {
            return;
        }
        // The bounds check runs only when the index actually changes and a province is selected.
        // If index exceeds the city count the wheel is reset to the last entry; e.g. with 12
        // cities, index 13 selects 11.
        if(picker.cityIndex != index) {
            String provinceValue = picker.provincePicker.getSelectedText();
            if(provinceValue == null || provinceValue.equals("")) {
                return;
            }
            int cityCount = picker.cityPicker.getListSize();
            if(index > cityCount) {
                picker.cityPicker.setDefault(cityCount - 1);
            }
        }
        // cityIndex takes the incoming index even when the wheel was just clamped.
        picker.cityIndex = index;
        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }
}
