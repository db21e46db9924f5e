/*
 * Builds two WheelPickers from the country data: the province wheel gets every province name, and
 * the city wheel starts with the cities of the first province. CityDataManager also gives a list
 * of province codes in the same order as the province names, and a province index is turned into
 * its code through that list. Both change listeners receive this picker.
 */
package com.zalvonix.jingle.app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Province and city wheels side by side over assets/citys.json. Turning the province wheel
 * loads that province's cities into the city wheel.
 */
public class CityPicker extends LinearLayout {
    WheelPicker provincePicker;
    WheelPicker cityPicker;
    /**
     * provinceIndex and cityIndex mirror the selection made through setDefault; the wheels hold
     * the value that is shown.
     */
    int provinceIndex = 0;
    int cityIndex = 0;
    CityDataManager dataManager;
    HashMap<String, ArrayList<CityInfo>> cityMap;
    Handler handler = new Handler(Looper.getMainLooper());

    public CityPicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        Country country = CountryLoader.loadCountry(context);
        dataManager = CityDataManager.getInstance();
        cityMap = country.getCitys();
        provincePicker = new WheelPicker(context);
        cityPicker = new WheelPicker(context);
        provincePicker.setData(dataManager.loadProvinces(country.getProvinces()));
        // get(0) needs at least one province code, since the first province's cities are loaded
        // before anything is chosen.
        cityPicker.setData(dataManager.loadCities(cityMap, dataManager.getProvinceCodes().get(0)));
        provincePicker.setOnSelectListener(new ProvinceChangeListener(this));
        cityPicker.setOnSelectListener(new CityChangeListener(this));
        // Width 0 with weight 1 on each wheel splits the row in half.
        addView(provincePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cityPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Turns the wheels to the given names; a name not in the list leaves its wheel as it is.
     */
    public void setDefault(String province, String city) {
        int index = provincePicker.indexOf(province);
        if (index >= 0) {
            provincePicker.setDefault(index);
            provinceIndex = index;
            // The city wheel is refilled before the city is looked up, so the name is searched
            // among the new province's cities.
            cityPicker.setData(dataManager.loadCities(cityMap, dataManager.getProvinceCodes().get(index)));
            // Reset to the first city so that a city name that is not found still leaves a valid
            // pick: province found at index 3 and city not found gives the first city of province
            // 3.
            cityPicker.setDefault(0);
            cityIndex = 0;
        }
        // If the province name was not found, the city is searched among the cities already shown.
        index = cityPicker.indexOf(city);
        if (index >= 0) {
            cityPicker.setDefault(index);
            cityIndex = index;
        }
    }

    public String getProvince() {
        return provincePicker.getSelectedText();
    }

    public String getCity() {
        return cityPicker.getSelectedText();
    }
}
