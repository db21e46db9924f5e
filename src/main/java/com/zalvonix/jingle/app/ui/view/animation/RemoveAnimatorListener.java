package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v7.widget.ej;
import android.view.View;

import com.zalvonix.jingle.app.ui.view.helper.ViewHelper;

/**
 * Ends one remove animation: the view is cleared, the holder leaves removeAnimations, then
 * finishing is checked.
 */
public class RemoveAnimatorListener extends BaseAnimatorListener {

	final BaseItemAnimator animator;
	ej holder;
	public RemoveAnimatorListener(BaseItemAnimator baseItemAnimator, ej viewHolder) {
		animator = baseItemAnimator;
		holder = viewHolder;
	}
	
	@Override
	public void a(View view) {
		animator.k(holder);
	}
	
	@Override
	public void b(View view) {
		ViewHelper.clear(view);
		animator.h(holder);
		animator.removeAnimations.remove(holder);
		animator.dispatchFinishedWhenDone();
	}
	
	@Override
	public void c(View view) {
		// Clears the view here too, matching the end path.
		ViewHelper.clear(view);
	}

}
