/*
 * A ViewPager that stores an enclosing ListView given through setParent; its touch handling is the
 * plain ViewPager behaviour, since onTouchEvent only calls super.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class HomeBannerView extends ViewPager {

	ListView parentList;

	public HomeBannerView(Context context) {
		super(context);
	}

	public HomeBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		return super.onTouchEvent(ev);
	}

	public void setParent(ListView parentList) {
		this.parentList = parentList;
	}
}
