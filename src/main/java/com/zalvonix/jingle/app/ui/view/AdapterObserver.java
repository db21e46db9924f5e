/*
 * On each adapter change, reads the count from the banner's pager and passes it to
 * updateIndicators; a pager with no adapter counts as 0 pages.
 */
package com.zalvonix.jingle.app.ui.view;

import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;

/**
 * Keeps the banner's dots in step with its adapter's page count.
 */
class AdapterObserver extends DataSetObserver {

	private final AutoBanner banner;

	AdapterObserver(AutoBanner banner) {
		this.banner = banner;
	}

	@Override
	public void onChanged() {
		PagerAdapter adapter = banner.viewPager.getAdapter();
		banner.updateIndicators(adapter == null ? 0 : adapter.getCount());
	}
}
