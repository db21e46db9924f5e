/*
 * Each test builds a banner on a ThreePages adapter. The first two cancel the banner's own timer
 * and step it through tick, which runs an AutoScrollTask by hand and then drains the main looper.
 * The third test only moves the banner in and out of an activity's window and checks that the
 * timer field follows.
 */
package com.zalvonix.jingle.app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A looping AutoBanner with three pages goes to the next page on each timer tick and from the
 * last page back to the first; pages emptied and refilled keep a dot selected; the timer stops
 * while the banner is off screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoBannerTest {

	@Test
	public void timerTickMovesToNextPageAndWrapsToFirst() {
		AutoBanner banner = new AutoBanner(RuntimeEnvironment.getApplication());
		banner.setLoop(true);
		banner.setAdapter(new ThreePages());
		// The test runs the timer task itself.
		banner.timer.cancel();
		// A tick turns the page only when the last page change is more than 5 seconds old.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		// The six idle seconds alone turn no page. From here on only tick does, so each assertion
		// sees exactly one step.
		assertEquals(0, banner.viewPager.getCurrentItem());

		tick(banner);
		assertEquals(1, banner.viewPager.getCurrentItem());
		tick(banner);
		assertEquals(2, banner.viewPager.getCurrentItem());
		tick(banner);
		// Page 2 is the last of three, so with loop on the third tick wraps to page 0 rather than
		// staying put.
		assertEquals(0, banner.viewPager.getCurrentItem());
		// The banner's second child is read as the row of dots, one per page, and dot 0 must
		// follow the wrap back to page 0.
		ViewGroup indicators = (ViewGroup) banner.getChildAt(1);
		assertTrue(indicators.getChildAt(0).isSelected());
		// After the wrap the sequence starts over: page 0 goes to page 1 as on the first tick.
		tick(banner);
		assertEquals(1, banner.viewPager.getCurrentItem());
	}

	@Test
	public void pagesEmptiedThenRefilledSelectTheFirstDot() {
		AutoBanner banner = new AutoBanner(RuntimeEnvironment.getApplication());
		ThreePages pages = new ThreePages();
		banner.setAdapter(pages);
		// Loop is left off here, and the timer is cancelled so no tick moves pages while the data
		// changes.
		banner.timer.cancel();
		// Going through zero pages checks that the dots are rebuilt from nothing: after 3, 0 and 2
		// pages the row must hold exactly two dots with the first selected.
		pages.count = 0;
		pages.notifyDataSetChanged();
		pages.count = 2;
		pages.notifyDataSetChanged();
		ViewGroup indicators = (ViewGroup) banner.getChildAt(1);
		assertEquals(2, indicators.getChildCount());
		assertTrue(indicators.getChildAt(0).isSelected());
	}

	@Test
	public void timerStopsOffScreenAndRunsAgainBackOnScreen() {
		// A real activity gives the banner a window, so removing it from its content parent and
		// adding it back detaches and attaches it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AutoBanner banner = new AutoBanner(activity);
		activity.setContentView(banner);
		banner.setAdapter(new ThreePages());
		ViewGroup parent = (ViewGroup) banner.getParent();
		parent.removeView(banner);
		assertNull(banner.timer);
		parent.addView(banner);
		assertNotNull(banner.timer);
		// Detached again so the timer created by the re-add does not keep running after the test.
		parent.removeView(banner);
	}

	private static void tick(AutoBanner banner) {
		new AutoScrollTask(banner).run();
		// Draining the main looper runs whatever the task posted there before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static class ThreePages extends PagerAdapter {

		/**
		 * Package-visible and mutable so a test can change the page count before calling
		 * notifyDataSetChanged.
		 */
		int count = 3;

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = new View(container.getContext());
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match.
			return view == object;
		}
	}
}
