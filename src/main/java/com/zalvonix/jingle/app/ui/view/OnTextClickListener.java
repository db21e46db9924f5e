/*
 * Tab-selection callback; the index passed is the clicked tab view's id, which is used as its
 * position.
 */
package com.zalvonix.jingle.app.ui.view;

/**
 * Told by AutoWrapTextGroup the index of the tab that was clicked.
 */
public interface OnTextClickListener {

	void onSpecificationSelected(int index);
}
