package com.zalvonix.jingle.app.ui.view;

import android.support.v4.view.ViewPager;

/**
 * Page callbacks of the banner's LoopViewPager.
 */
public interface BannerPageListener extends ViewPager.OnPageChangeListener {
}
