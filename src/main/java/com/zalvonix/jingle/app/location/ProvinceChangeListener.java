/*
 * Handles value changes on a CityPicker's province wheel. For a non-empty value it stores the
 * index in provinceIndex and posts message 1 to the picker's handler. Scroll events are ignored.
 */
package com.zalvonix.jingle.app.location;

import android.os.Message;

import com.zalvonix.jingle.app.ui.view.PickerListener;

class ProvinceChangeListener implements PickerListener {
    final CityPicker picker;

    ProvinceChangeListener(CityPicker picker) {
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
        // When the province changes and a city is currently selected, the city wheel is refilled
        // with that province's cities and reset to its first entry. Without a selected city the
        // method returns early, so even provinceIndex is left unchanged.
        if(picker.provinceIndex != index) {
            String cityValue = picker.cityPicker.getSelectedText();
            if(cityValue == null || cityValue.equals("")) {
                return;
            }
            // index must be valid in provinceCodes, which loadProvinces filled in the same order
            // as the wheel's names.
            picker.cityPicker.setData(picker.dataManager.loadCities(picker.cityMap, picker.dataManager.getProvinceCodes().get(index)));
            picker.cityPicker.setDefault(0);
            int provinceCount = picker.provincePicker.getListSize();
            // Clamping runs only when index is greater than the list size; e.g. with 34 provinces,
            // index 35 resets the wheel to 33.
            if(index > provinceCount) {
                picker.provincePicker.setDefault(provinceCount - 1);
            }
        }
        picker.provinceIndex = index;
        Message message = new Message();
        message.what = 1;
        picker.handler.sendMessage(message);
    }
}
