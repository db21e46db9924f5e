package com.zalvonix.jingle.app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A looping AutoBanner with three pages goes to the next page on each timer tick and from the
 * last page back to the first.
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
		assertEquals(0, banner.viewPager.getCurrentItem());

		tick(banner);
		assertEquals(1, banner.viewPager.getCurrentItem());
		tick(banner);
		assertEquals(2, banner.viewPager.getCurrentItem());
		tick(banner);
		assertEquals(0, banner.viewPager.getCurrentItem());
		ViewGroup indicators = (ViewGroup) banner.getChildAt(1);
		assertTrue(indicators.getChildAt(0).isSelected());
		tick(banner);
		assertEquals(1, banner.viewPager.getCurrentItem());
	}

	private static void tick(AutoBanner banner) {
		new AutoScrollTask(banner).run();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static class ThreePages extends PagerAdapter {

		@Override
		public int getCount() {
			return 3;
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
			return view == object;
		}
	}
}
