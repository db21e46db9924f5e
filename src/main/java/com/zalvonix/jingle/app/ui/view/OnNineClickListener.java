/*
 * One method, given the item of the clicked image as NineClickListener passes it.
 */
package com.zalvonix.jingle.app.ui.view;

import com.zalvonix.jingle.app.entity.NineBean;

/**
 * Told by DindDanOnlineView which image of the grid was clicked.
 */
public interface OnNineClickListener {

	void onNineItemClick(NineBean.NineGroup.Nine item);
}
