/*
 * Both callbacks carry the same pair: the entry's position in the picker's list and that entry's
 * text.
 */
package com.zalvonix.jingle.app.ui.view;

/**
 * Told by a wheel picker of its selection: while it scrolls, and once a value is chosen.
 */
public interface PickerListener {

	void onScrollChanged(int index, String newValue);

	void onValueChanged(int index, String newValue);
}
