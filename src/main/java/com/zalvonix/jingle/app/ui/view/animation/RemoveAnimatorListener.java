/*
 * Handles one remove animation the same way the add listener handles adds. Start is dispatched to
 * the BaseItemAnimator, and at the end the view is cleared, finish is dispatched and the holder is
 * dropped from removeAnimations before dispatchFinishedWhenDone runs.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvonix.jingle.app.ui.view.helper.ViewHelper;

public class RemoveAnimatorListener extends BaseAnimatorListener {

	final BaseItemAnimator animator;
	RecyclerView.ViewHolder holder;
	public RemoveAnimatorListener(BaseItemAnimator animator, RecyclerView.ViewHolder holder) {
		this.animator = animator;
		this.holder = holder;
	}
	
	@Override
	public void onAnimationStart(View view) {
		animator.dispatchRemoveStarting(holder);
	}
	
	@Override
	public void onAnimationEnd(View view) {
		ViewHelper.clear(view);
		animator.dispatchRemoveFinished(holder);
		animator.removeAnimations.remove(holder);
		animator.dispatchFinishedWhenDone();
	}
	
	@Override
	public void onAnimationCancel(View view) {
		ViewHelper.clear(view);
	}

}
