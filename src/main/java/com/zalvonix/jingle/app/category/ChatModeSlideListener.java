/*
 * Animation listener that hides three title views of a HomeCategory when the animation it is set
 * on ends; the start and repeat callbacks do nothing.
 */
package com.zalvonix.jingle.app.category;

import android.view.View;
import android.view.animation.Animation;

class ChatModeSlideListener implements Animation.AnimationListener {
	/**
	 * The views are read from this category when the animation ends, not captured when the
	 * listener is made.
	 */
	final HomeCategory category;

	ChatModeSlideListener(HomeCategory category) {
		this.category = category;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// These views are hidden only once the animation ends, so all three stay visible while it
		// plays. GONE also frees their layout space.
		category.titleHomeLeft.setVisibility(View.GONE);
		category.titleHomeRight.setVisibility(View.GONE);
		category.centerTitle.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
