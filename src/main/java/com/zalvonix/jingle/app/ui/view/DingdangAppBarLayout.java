/*
 * An AppBarLayout whose onInterceptTouchEvent always returns false, so touches reach the child
 * views inside the bar instead of being intercepted.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DingdangAppBarLayout extends AppBarLayout {

	public DingdangAppBarLayout(Context context) {
		super(context);
	}

	public DingdangAppBarLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		return false;
	}

}
