/*
 * Each image gets its own listener holding its item. The view's clickListener is read at click
 * time, so a listener set later still gets clicks, and with none set a click does nothing.
 */
package com.zalvonix.jingle.app.ui.view;

import android.view.View;

import com.zalvonix.jingle.app.entity.NineBean;

/**
 * Click on one image of DindDanOnlineView; passes that image's item to the view's listener.
 */
class NineClickListener implements View.OnClickListener {

	private final DindDanOnlineView view;

	private final NineBean.NineGroup.Nine item;

	NineClickListener(DindDanOnlineView view, NineBean.NineGroup.Nine item) {
		this.view = view;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (view.clickListener != null) {
			view.clickListener.onNineItemClick(item);
		}
	}
}
