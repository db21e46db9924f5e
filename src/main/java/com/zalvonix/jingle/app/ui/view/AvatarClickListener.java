/*
 * Holds the banner, one slot layout and its index, all fixed at construction. Each click looks the
 * comment up again by index, so a slot with no comment does nothing.
 */
package com.zalvonix.jingle.app.ui.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.zalvonix.jingle.app.entity.CommentBean;

/**
 * Click on one avatar slot of HomeVoiceBanner. The avatar starts turning, its play icon hides and
 * the banner's listener is asked to play the slot's comment. The two tags let
 * HomeVoiceBanner.stopPlayAnimation find the views again when playback ends.
 */
class AvatarClickListener implements View.OnClickListener {

	private final HomeVoiceBanner banner;

	private final RelativeLayout slot;

	private final int index;

	AvatarClickListener(HomeVoiceBanner banner, RelativeLayout slot, int index) {
		this.banner = banner;
		this.slot = slot;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		CommentBean.Comment comment = banner.getComment(index);
		if (comment == null) {
			return;
		}

		// Stops the slot that was playing before and takes the tags away from it.
		banner.stopPlayAnimation();
		// findViewWithTag searches the whole banner, so each tag stays on one view at most.
		clearTag("AVATART_TAG");
		clearTag("PLAY_ICON_TAG");

		// The slot holds the avatar first and the play icon second.
		View avatarView = slot.getChildAt(0);
		View playIcon = slot.getChildAt(1);
		avatarView.setTag("AVATART_TAG");
		playIcon.setTag("PLAY_ICON_TAG");
		// INVISIBLE rather than GONE, so the slot keeps its layout while the avatar turns.
		playIcon.setVisibility(View.INVISIBLE);

		// Pivots at half the width and half the height, so the avatar turns about its own centre.
		RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// One full turn every 3 seconds at constant speed, repeated until the animation is
		// cleared.
		animation.setDuration(3000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setInterpolator(new LinearInterpolator());
		avatarView.startAnimation(animation);

		// The listener is asked only after the animation has started; with no listener the avatar
		// still turns.
		if (banner.playerListener != null) {
			banner.playerListener.onPlayComment(comment);
		}
	}

	private void clearTag(String tag) {
		View view = banner.findViewWithTag(tag);
		if (view != null) {
			view.setTag(null);
		}
	}
}
