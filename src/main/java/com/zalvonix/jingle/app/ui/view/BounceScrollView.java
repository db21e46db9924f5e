/*
 * Reads vertical drags in onTouchEvent before passing each event on to ScrollView, so normal
 * scrolling continues alongside the bounce. When the view is scrolled to the top and the finger
 * pulls down, or to the bottom and the finger pushes up, the first move records the child's bounds
 * and later moves re-lay the child offset from them. A non-empty originalBounds is the bounced
 * state. On release or cancel, resetPosition slides the child back, restores its bounds and
 * empties the rectangle. BounceListener hears each drag step and the release.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.zalvonix.jingle.app.util.Logger;

/**
 * ScrollView whose first child can be dragged past the top or bottom edge and slides back when the
 * finger lifts or the drag is cancelled.
 */
public class BounceScrollView extends ScrollView {
	/**
	 * Empty whenever the content is not displaced; isBounced reads this.
	 */
	private Rect originalBounds = new Rect();
	private float touchStartY;
	private View contentView;

	private BounceListener bounceListener;

	public BounceScrollView(Context context) {
		super(context);
	}

	public BounceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void resetPosition() {

		TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);
		anim.setDuration(200);

		contentView.startAnimation(anim);

		// The bounds are restored at once; the 200 ms animation only draws the slide back.
		contentView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);

		// Emptying the rectangle ends the bounced state, so the next qualifying drag records fresh
		// bounds.
		originalBounds.setEmpty();
	}

	public void handleTouch(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The drag offset is always measured from this point, so finger travel made before
				// the edge was reached also counts.
				touchStartY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Drag distance is damped to a third of the finger movement
				int dragOffset = (int) ((touchStartY - ev.getY()) / 3);

				// Example: a finger moving from y=300 to y=390 gives (300-390)/3 = -30, and the
				// content is laid out 30px lower.
				if (canBounce(dragOffset)) {

					// The first qualifying move only captures the bounds; the child starts moving
					// on the second.
					if (originalBounds.isEmpty()) {
						originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
					} else {
						// dragOffset is negative when pulling down, so the content moves down by the
						// damped distance.
						contentView.layout(contentView.getLeft(), originalBounds.top - dragOffset, contentView.getRight(), originalBounds.bottom - dragOffset);

						if (bounceListener != null) {
							bounceListener.onBounceDrag();
						}
					}
				}

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:

				if (isBounced()) {
					resetPosition();

					if (bounceListener != null) {
						bounceListener.onBounceRelease();
					}
				}

				break;
		}
	}

	/**
	 * Example: a 1500px child in a 1000px view gives scrollHeight 500, so at scrollY 500 only a
	 * positive offset (finger moving up) qualifies. At scrollY 0 only a negative offset qualifies.
	 */
	public boolean canBounce(int dragOffset) {
		int viewMeasuredHeight = contentView.getMeasuredHeight();

		int scrollHeight = viewMeasuredHeight - getHeight();
		int scrollY = getScrollY();
		if (scrollY == 0 && dragOffset < 0) {
			return true;
		}
		if (scrollY == scrollHeight && dragOffset > 0) {
			return true;
		}
		return false;
	}

	public boolean isBounced() {
		return !originalBounds.isEmpty();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	@Override
	protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

		// Logs every scroll position change at debug level.
		Logger.debug("BounceScrollView", "scrollX:" + scrollX + " ,scrollY:" + scrollY + " ,oldScrollX: " + oldScrollX + " ,oldScrollY:" + oldScrollY);

		super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// contentView is set only in onFinishInflate, so an instance built in code without
		// inflation never bounces.
		if (contentView == null) {
			return super.onTouchEvent(ev);
		} else {
			handleTouch(ev);
			return super.onTouchEvent(ev);
		}
	}

	public void setBounceListener(BounceListener bounceListener) {
		this.bounceListener = bounceListener;
	}
}
