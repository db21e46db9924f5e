/*
 * Abstract though it declares no abstract method, so it is only used through a subclass; each
 * callback receives the animated view and does nothing here.
 */
package com.zalvonix.jingle.app.ui.view.animation;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Empty animator callbacks, so each item listener overrides only the ones it needs.
 */
public abstract class BaseAnimatorListener implements ViewPropertyAnimatorListener {

	@Override
	public void onAnimationStart(View view) {
	}

	@Override
	public void onAnimationEnd(View view) {
	}

	@Override
	public void onAnimationCancel(View view) {
	}
}
