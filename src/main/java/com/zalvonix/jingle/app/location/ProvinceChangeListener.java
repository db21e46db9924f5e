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
        if(picker.provinceIndex != index) {
            String cityValue = picker.cityPicker.getSelectedText();
            if(cityValue == null || cityValue.equals("")) {
                return;
            }
            picker.cityPicker.setData(picker.dataManager.loadCities(picker.cityMap, (String)picker.dataManager.getProvinceCodes().get(index)));
            picker.cityPicker.setDefault(0);
            int cityMaxIndex = Integer.valueOf(picker.provincePicker.getListSize());
            if(index > cityMaxIndex) {
                picker.provincePicker.setDefault(cityMaxIndex - 1);
            }
        }
        picker.provinceIndex = index;
        Message m = new Message();
        m.what = 1;
        picker.handler.sendMessage(m);
    }
}
