/*
 * A CoordinatorLayout whose onInterceptTouchEvent always returns false, so it never takes a
 * gesture away from its children during interception.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DingDangCoordinatorLayout extends CoordinatorLayout {

	public DingDangCoordinatorLayout(Context context) {
		super(context);
	}

	public DingDangCoordinatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}
}
