package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.cf;
import android.support.v7.widget.ej;

/**
 * prepareForAdd passes 0 and the add animation targets 1, while removal targets 0.
 */
public class FadeItemAnimator extends BaseItemAnimator {

	@Override
	protected void prepareForAdd(ej holder) {
		cf.c(holder.a, 0.0F);
	}
	
	@Override
	protected void animateRemoveImpl(final ej holder) {
		cf.s(holder.a)
			.a(0f)
			.a(f())
			.a(interpolator)
			.a( new RemoveAnimatorListener(this,holder))
			.c();
	}
	
	@Override
	protected void animateAddImpl(final ej holder) {
		cf.s(holder.a)
			.a(1f)
			.a(e())
			.a(interpolator)
			.a(new AddAnimatorListener(this, holder))
			.c();
	}
}
