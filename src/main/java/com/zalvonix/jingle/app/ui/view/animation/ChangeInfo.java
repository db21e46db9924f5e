/*
 * Mutable record of one change, shared by the pending list, a batch and the change listeners;
 * endChangeAnimation nulls each holder as its half finishes, and the entry is dropped once both
 * are null.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.RecyclerView;

/**
 * One pending change: the holder leaving, the holder taking its place and the old and new
 * positions. A holder is set to null once its part of the change has ended.
 */
class ChangeInfo {
	RecyclerView.ViewHolder oldHolder;
	RecyclerView.ViewHolder newHolder;
	int fromX;
	int fromY;
	int toX;
	int toY;

	ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
		this.oldHolder = oldHolder;
		this.newHolder = newHolder;
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}
}
