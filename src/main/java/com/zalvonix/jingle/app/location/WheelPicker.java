/*
 * NumberPicker whose values 0 to n-1 index a private list of texts used as its displayed values.
 * setData swaps the list, getSelectedText maps the current value back to its text, and a user turn
 * forwards the new index and text to the PickerListener.
 */
package com.zalvonix.jingle.app.location;

import android.content.Context;
import android.widget.NumberPicker;

import com.zalvonix.jingle.app.ui.view.PickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts for CityPicker. Tells its PickerListener when the user turns it to another
 * value; setting the value from code tells nobody.
 */
public class WheelPicker extends NumberPicker implements NumberPicker.OnValueChangeListener {
    private List<String> data = new ArrayList<String>();
    private PickerListener listener;

    public WheelPicker(Context context) {
        super(context);
        // Blocks focus on the inner text field, so the value can be turned but not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(this);
    }

    /**
     * The texts are copied, since CityDataManager hands out lists it reuses.
     */
    public void setData(List<String> list) {
        data = new ArrayList<String>(list);
        // Displayed values are cleared before the range changes, so the range never meets an old
        // array of the wrong length.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the range 0 to 0, with no texts shown.
        setMaxValue(Math.max(data.size() - 1, 0));
        setDisplayedValues(data.isEmpty() ? null : data.toArray(new String[data.size()]));
    }

    public void setDefault(int index) {
        setValue(index);
    }

    public int indexOf(String text) {
        return data.indexOf(text);
    }

    public String getSelectedText() {
        // With data ["A","B","C"] and value 2 this returns "C"; with an empty list it returns "".
        return data.isEmpty() ? "" : data.get(getValue());
    }

    public int getListSize() {
        return data.size();
    }

    public void setOnSelectListener(PickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (listener != null) {
            // newVal is passed as the index; getSelectedText reads the already-updated value, so
            // the two always refer to the same row.
            listener.onValueChanged(newVal, getSelectedText());
        }
    }
}
