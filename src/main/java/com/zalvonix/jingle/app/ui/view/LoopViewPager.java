/*
 * Keeps two adapters: realAdapter, which getAdapter returns, and the LoopAdapter wrapper that is
 * installed while looping. Outside and inside positions differ by one, inside = outside + 1. The
 * outside listener is stored, not registered; LoopPageListener, added in the constructor, forwards
 * to it with shifted positions. The jumping flag hides silent moves from it, and jumpTask is
 * posted so that a move runs after the current callback.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager that can loop. With looping on, the adapter's pages are framed by a copy of the last
 * page in front and a copy of the first page behind; once the pager comes to rest on a copy it
 * jumps to the real page without telling the page listener. Positions seen from outside, by the
 * adapter and the page listener, run from -1 (the copy of the last page) to the page count (the
 * copy of the first page).
 */
public class LoopViewPager extends ViewPager {

	/**
	 * Read only in setAdapter; setLoopEnable reinstalls the adapter so that a change takes effect.
	 */
	private boolean loopEnable;

	private PagerAdapter realAdapter;

	private OnPageChangeListener pageListener;

	/**
	 * Mirrors the last reported scroll state, so jumpFromCopy can refuse to move during a drag or
	 * a settle.
	 */
	private int scrollState = SCROLL_STATE_IDLE;

	// Set while the pager is moved from a copy to its real page.
	private boolean jumping;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable jumpTask = new Runnable() {
		@Override
		public void run() {
			jumpFromCopy();
		}
	};

	public LoopViewPager(Context context) {
		super(context);
		addOnPageChangeListener(new LoopPageListener());
	}

	public void setLoopEnable(boolean loopEnable) {
		this.loopEnable = loopEnable;
		// Reinstalls the same adapter so the wrapper is added or removed; when looping, the pager
		// restarts on real page 0.
		if (realAdapter != null) {
			setAdapter(realAdapter);
		}
	}

	private boolean isLooping() {
		// Judged by the installed adapter, not by loopEnable, so with no adapter set no positions
		// are shifted.
		return super.getAdapter() instanceof LoopAdapter;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		realAdapter = adapter;
		if (loopEnable && adapter != null) {
			// A new wrapper is made on each call.
			super.setAdapter(new LoopAdapter(adapter));
			// Inside page 1 is real page 0; jumping is set around the move so the page listener is
			// not told of this start.
			jumping = true;
			super.setCurrentItem(1, false);
			jumping = false;
		} else {
			super.setAdapter(adapter);
		}
	}

	@Override
	public PagerAdapter getAdapter() {
		return realAdapter;
	}

	@Override
	public int getCurrentItem() {
		// With 3 pages, inside 1 to 3 read as 0 to 2, and resting on the copy at inside 4 reads as
		// 3 until the jump runs.
		return isLooping() ? super.getCurrentItem() - 1 : super.getCurrentItem();
	}

	@Override
	public void setCurrentItem(int item) {
		// Outside 0 becomes inside 1, and -1 or the page count address the copies.
		super.setCurrentItem(isLooping() ? item + 1 : item);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(isLooping() ? item + 1 : item, smoothScroll);
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		// Stored, not added: only one outside listener is held, and a second call replaces the
		// first. Listeners added through addOnPageChangeListener bypass this and see inside
		// positions.
		pageListener = listener;
	}

	private void jumpFromCopy() {
		// Returns during a drag or settle, since moving the page then would cut the scroll short.
		if (!isLooping() || scrollState != SCROLL_STATE_IDLE) {
			return;
		}
		int count = realAdapter.getCount();
		int item = super.getCurrentItem();
		// With 3 pages the inside range is 0 to 4: 0 is the copy of the last page and goes to 3; 4
		// is the copy of the first page and goes to 1.
		if (item == 0 || item == count + 1) {
			jumping = true;
			// Moves without animation, and jumping stays set for the whole call, so the
			// onPageSelected it raises is neither forwarded nor posts another jump.
			super.setCurrentItem(item == 0 ? count : 1, false);
			jumping = false;
		}
	}

	/**
	 * Passes page callbacks on with outside positions and starts the jump off a copy once the
	 * pager rests on it.
	 */
	private class LoopPageListener implements OnPageChangeListener {

		private int outside(int position) {
			// Inside 0 gives -1 and inside count+1 gives count, so the listener sees the copies as
			// positions just outside the real range.
			return isLooping() ? position - 1 : position;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (pageListener != null) {
				// Forwarded even during a jump, with the shifted position.
				pageListener.onPageScrolled(outside(position), positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageSelected(int position) {
			// Held back during a jump, so the silent move to the real page does not look like a
			// new selection.
			if (!jumping && pageListener != null) {
				pageListener.onPageSelected(outside(position));
			}
			// A page set without scrolling is already at rest.
			if (!jumping && scrollState == SCROLL_STATE_IDLE) {
				// Removing first keeps at most one jump pending.
				handler.removeCallbacks(jumpTask);
				handler.post(jumpTask);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Saved before the post, and jumpFromCopy checks it again when it runs, so a drag that
			// starts in between stops the jump.
			scrollState = state;
			if (state == SCROLL_STATE_IDLE) {
				// Posted, so the jump runs only after this callback and the outside listener's
				// idle call have returned.
				handler.removeCallbacks(jumpTask);
				handler.post(jumpTask);
			}
			if (pageListener != null) {
				pageListener.onPageScrollStateChanged(state);
			}
		}
	}

	/**
	 * The real adapter with one extra page at each end. Page p asks the real adapter for page
	 * p - 1, so the ends ask for -1 and for the page count.
	 */
	private static class LoopAdapter extends PagerAdapter {

		private final PagerAdapter adapter;

		LoopAdapter(PagerAdapter adapter) {
			this.adapter = adapter;
			// Changes in the real adapter reach the pager through this wrapper's own
			// notifyDataSetChanged.
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}
			});
		}

		@Override
		public int getCount() {
			int count = adapter.getCount();
			// An empty adapter gets no copies: 0 pages, not 2; 3 real pages give 5.
			return count == 0 ? 0 : count + 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return adapter.instantiateItem(container, position - 1);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Same shift as instantiateItem, so the real adapter is handed back the position it
			// built the page for.
			adapter.destroyItem(container, position - 1, object);
		}

		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			adapter.setPrimaryItem(container, position - 1, object);
		}

		@Override
		public void startUpdate(ViewGroup container) {
			// The update bracket has no position, so it passes straight through.
			adapter.startUpdate(container);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			adapter.finishUpdate(container);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return adapter.isViewFromObject(view, object);
		}

		@Override
		public int getItemPosition(Object object) {
			return adapter.getItemPosition(object);
		}
	}
}
