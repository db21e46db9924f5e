/*
 * Immutable record of one queued move; fromX and fromY already include the view's translation at
 * the time animateMove ran.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.RecyclerView;

/**
 * One pending move of a holder from (fromX, fromY) to (toX, toY).
 */
class MoveInfo {
	final RecyclerView.ViewHolder holder;
	final int fromX;
	final int fromY;
	final int toX;
	final int toY;

	MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		this.holder = holder;
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}
}
