/*
 * Hosts a full-size LoopViewPager with a row of dot indicators pinned to the bottom, and keeps the
 * selected dot in step with the pager page. setAdapter sizes the dot row to the adapter's page
 * count before the pager gets the adapter, and onPageSelected maps each pager position onto a dot
 * with a modulo. A java.util.Timer runs an AutoScrollTask holding this banner, first after 3 s and
 * then every 5 s. autoScrollTick advances the pager one item and raises autoScrolling, which lets
 * onPageSelected tell automatic moves from user swipes. The timer is cancelled on detach and may
 * be started again on attach.
 */
package com.zalvonix.jingle.app.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.util.DensityUtil;

import java.util.Timer;

public class AutoBanner extends RelativeLayout implements BannerPageListener {

	LoopViewPager viewPager;

	private RadioGroup indicatorGroup;

	/**
	 * Set by autoScrollTick just before it changes the page and cleared by the next
	 * onPageSelected, so that one selection is not counted as user input.
	 */
	private boolean autoScrolling;

	private boolean autoPlay = true;

	Timer timer;
	boolean paused;
	/**
	 * Wall-clock milliseconds of the last page change not made by autoScrollTick; it starts at 0,
	 * so the first tick is never held back.
	 */
	private long lastUserScrollTime;

	/**
	 * Side length in pixels of each dot cell, and also the height of the dot row.
	 */
	private int indicatorSize = DensityUtil.dpToPx(14);

	public AutoBanner(Context context) {
		this(context, null);
	}

	public AutoBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public AutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AutoBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	private void setIndicatorSelected(int index, boolean selected) {
		indicatorGroup.getChildAt(index).setSelected(selected);
	}

	/**
	 * Index of the dot currently marked selected; updateIndicators keeps it within 0..count-1.
	 */
	private int currentIndex;

	/**
	 * Adds dots at the end or removes them from the end until the row holds exactly count
	 * children, and does nothing when the count already matches. If the selected dot was removed,
	 * the selection falls back to the last remaining dot, or 0 when the row is empty. For example,
	 * with 5 dots, currentIndex 4 and count 3, the result is currentIndex 2. A positive count
	 * marks that dot and resumes auto scroll; zero pauses it.
	 */
	final void updateIndicators(int count) {
		int indicatorCount = indicatorGroup.getChildCount();
		if (indicatorCount != count) {
			if (indicatorCount < count) {
				for (int i = indicatorCount; i < count; i++) {
					indicatorGroup.addView(createIndicator());
				}
			} else {
				for (int i = indicatorCount - 1; i >= count; i--) {
					indicatorGroup.removeViewAt(i);
				}
			}

			if (currentIndex >= count) {
				currentIndex = Math.max(count - 1, 0);
			}

			if (count > 0) {
				setIndicatorSelected(currentIndex, true);

				resumeAutoScroll();
			} else {
				pauseAutoScroll();
			}
		}
	}

	private void initViews() {
		viewPager = new LoopViewPager(getContext());
		viewPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		viewPager.setOnPageChangeListener(this);
		addView(viewPager);

		indicatorGroup = new RadioGroup(getContext());
		indicatorGroup.setFocusable(false);
		indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				indicatorSize);
		params.addRule(ALIGN_PARENT_BOTTOM);
		params.addRule(CENTER_HORIZONTAL);
		indicatorGroup.setLayoutParams(params);
		indicatorGroup.setGravity(Gravity.CENTER_VERTICAL);
		addView(indicatorGroup);
	}

	private void startTimer() {
		if (timer == null || !autoPlay || paused) {
			timer = new Timer();
			// The first run comes 3000 ms after scheduling and then repeats every 5000 ms on the
			// timer's own thread.
			timer.schedule(new AutoScrollTask(this), 3000, 5000);
		}
	}

	// Moves to the next page unless the user changed the page within the last 5 seconds.
	final void autoScrollTick() {
		// Example: a swipe at t=10000 leaves every tick before t=15001 doing nothing.
		if (System.currentTimeMillis() - lastUserScrollTime > 5000) {
			autoScrolling = true;
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
		}
	}

	/**
	 * Each dot is a square cell indicatorSize wide, padded by a quarter of that size on every
	 * side, so the drawable is scaled into the middle half. For example, a 14dp cell leaves 7dp
	 * for the image.
	 */
	private View createIndicator() {
		ImageView iv = new ImageView(getContext());

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
		iv.setLayoutParams(params);
		iv.setPadding(indicatorSize/4, indicatorSize/4, indicatorSize/4, indicatorSize/4);
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		iv.setImageResource(R.drawable.indicator_point);
		return iv;
	}

	/**
	 * Only sets the flag; resumeAutoScroll clears it and onAttachedToWindow reads it.
	 */
	public void pauseAutoScroll() {
		paused = true;
	}

	@Override
	public void onPageSelected(int position) {

		int indicatorCount = indicatorGroup.getChildCount();
		// Looping pager positions can fall outside the dot range. For example, position 7 with 5
		// dots gives 2. Java's % keeps the sign of the dividend, so -3 stays -3 and the loop below
		// adds 5 to reach 2.
		int indicatorIndex = position % indicatorCount;
		while (indicatorIndex < 0) {
			indicatorIndex += indicatorCount;
		}

		// The old dot is unmarked before the new one is marked, so only one dot shows as selected.
		setIndicatorSelected(currentIndex, false);
		currentIndex = indicatorIndex;
		setIndicatorSelected(currentIndex, true);

		// Consumes the flag raised by autoScrollTick; any other selection counts as a user swipe
		// and restarts the five-second hold-off.
		if (autoScrolling) {
			autoScrolling = false;
		} else {
			lastUserScrollTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * Clears the pause and, only when autoPlay is on, goes on to startTimer.
	 */
	public void resumeAutoScroll() {
		paused = false;

		if (autoPlay) {
			startTimer();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * GONE takes the row out of layout, but the dots are still created and updated.
	 */
	public void hideIndicators() {
		indicatorGroup.setVisibility(GONE);
	}

	public void setAdapter(PagerAdapter adapter) {

		if (adapter != null) {
			// Indicators are built before the pager gets the adapter, so they exist when the pager
			// reports a selected page. The value from getCount() is used as the dot count.
			adapter.registerDataSetObserver(new AdapterObserver(this));

			updateIndicators(adapter.getCount());
		} else {
			updateIndicators(0);
		}

		// The pager receives the adapter only after the dot row matches its count.
		viewPager.setAdapter(adapter);
	}

	/**
	 * Read only by resumeAutoScroll and startTimer, so it must be set before setAdapter to affect
	 * the timer started there.
	 */
	public void setAuto(boolean auto) {
		autoPlay = auto;
	}

	public void setLoop(boolean loop) {
		viewPager.setLoopEnable(loop);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A banner put back on screen with pages scrolls again.
		if (indicatorGroup.getChildCount() > 0 && !paused) {
			resumeAutoScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The timer thread would keep the banner and its screen alive.
		if (timer != null) {
			timer.cancel();
			// Nulling the field lets startTimer build a new Timer later, because a cancelled Timer
			// cannot schedule tasks again.
			timer = null;
		}
	}

}
