/*
 * Moves the selected flag from the group's current tab to the clicked one, then reports the new
 * index.
 */
package com.zalvonix.jingle.app.ui.view;

import android.view.View;

/**
 * Click on a tab of AutoWrapTextGroup. The tab's id is its index: the clicked tab becomes the
 * selected one and the group's listener gets its index.
 */
class TabClickListener implements View.OnClickListener {

	private final AutoWrapTextGroup group;

	TabClickListener(AutoWrapTextGroup group) {
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		View current = group.getChildAt(group.curIndex);
		if (current != null) {
			current.setSelected(false);
		}
		v.setSelected(true);
		// Ids must equal child indexes, or the next click's getChildAt(curIndex) deselects the
		// wrong tab.
		group.curIndex = v.getId();

		if (group.listener != null) {
			group.listener.onSpecificationSelected(v.getId());
		}
	}
}
