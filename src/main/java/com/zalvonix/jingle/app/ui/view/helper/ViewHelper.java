/*
 * Resets alpha and scale to 1 and translation and rotation to 0, the values the end methods give
 * to views whose animation they cut short.
 */
package com.zalvonix.jingle.app.ui.view.helper;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Puts a view an item animation has touched back to its resting state.
 */
public class ViewHelper {

	public static void clear(View view) {
		ViewCompat.setAlpha(view, 1.0F);
		ViewCompat.setScaleX(view, 1.0F);
		ViewCompat.setScaleY(view, 1.0F);
		ViewCompat.setTranslationX(view, 0.0F);
		ViewCompat.setTranslationY(view, 0.0F);
		ViewCompat.setRotation(view, 0.0F);
	}
}
