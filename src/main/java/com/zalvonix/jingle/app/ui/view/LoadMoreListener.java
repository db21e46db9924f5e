/*
 * LoadMoreRecyclerView calls both methods back to back in one scroll event, onLoadMoreStart first.
 */
package com.zalvonix.jingle.app.ui.view;

/**
 * Told by LoadMoreRecyclerView when its list has been scrolled to the end: first that loading
 * starts, then to load the next page.
 */
public interface LoadMoreListener {

	void onLoadMoreStart();

	void onLoadMore();
}
