/*
 * Animates RecyclerView adds and removes as pure fades, using the base animator's durations and
 * interpolator, and hands the bookkeeping to AddAnimatorListener and RemoveAnimatorListener.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

public class FadeItemAnimator extends BaseItemAnimator {

	@Override
	protected void prepareForAdd(RecyclerView.ViewHolder holder) {
		// Added views start fully transparent so that animateAddImpl can fade them from 0 to 1.
		ViewCompat.setAlpha(holder.itemView, 0.0F);
	}
	
	@Override
	protected void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
		ViewCompat.animate(holder.itemView)
			.alpha(0f)
			.setDuration(getRemoveDuration())
			.setInterpolator(interpolator)
			.setListener( new RemoveAnimatorListener(this,holder))
			.start();
	}
	
	@Override
	protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
		ViewCompat.animate(holder.itemView)
			.alpha(1f)
			.setDuration(getAddDuration())
			.setInterpolator(interpolator)
			.setListener(new AddAnimatorListener(this, holder))
			.start();
	}
}
