/*
 * A loading flag guards onScrolled. It is set when the end is reached and cleared either by
 * setLoading or by an observer kept on the current adapter.
 */
package com.zalvonix.jingle.app.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that asks its LoadMoreListener for the next page when it is scrolled down to its
 * end. While a page is loading it asks no more; loading ends when the adapter's data changes, that
 * is when the page has been added.
 */
public class LoadMoreRecyclerView extends RecyclerView {

	private LoadMoreListener loadMoreListener;

	private boolean loading;

	/**
	 * Only a full change or an insertion ends loading; removals and item changes leave the flag
	 * set.
	 */
	private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			loading = false;
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			loading = false;
		}
	};

	public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// The observer moves with the adapter, so later changes to an old adapter cannot clear the
		// flag.
		if (getAdapter() != null) {
			getAdapter().unregisterAdapterDataObserver(dataObserver);
		}
		super.setAdapter(adapter);
		if (adapter != null) {
			adapter.registerAdapterDataObserver(dataObserver);
		}
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public boolean isAtTop() {
		// -1 asks about scrolling up, so a list that cannot scroll at all also counts as at its
		// top.
		return !canScrollVertically(-1);
	}

	public void setOnRefreshEndListener(LoadMoreListener listener) {
		loadMoreListener = listener;
	}

	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);
		// Only a downward scroll that ends with no room left below starts a load: a 30 px scroll
		// down that reaches the end sets loading once, and later scroll events are ignored until
		// the adapter reports new items.
		if (dy > 0 && !loading && loadMoreListener != null && !canScrollVertically(1)) {
			// Set before the callbacks, so a callback that inserts items at once clears it again
			// through the observer.
			loading = true;
			loadMoreListener.onLoadMoreStart();
			loadMoreListener.onLoadMore();
		}
	}
}
