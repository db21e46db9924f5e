/*
 * Handles clicks for a home banner fragment. After the base handler's no-op click, a click on the
 * banner image is passed to the fragment category, and other ids are ignored.
 */
package com.zalvonix.jingle.app.fragment.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.category.fragment.HomeBannerFragmentCategory;

public class BannerFragmentHandler extends BaseFragmentHandler {

    public BannerFragmentHandler(BaseFragmentCategory fragment) {
        super(fragment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.banner_img:
                onBannerClick();
                break;
        }
    }

    private void onBannerClick() {
        getBannerFragment().onBannerClick();
    }

    @Override
    public BaseFragmentCategory getFragment() {
        return getBannerFragment();
    }


    public HomeBannerFragmentCategory getBannerFragment() {
        // The cast assumes a HomeBannerFragmentCategory was passed in; getFragment returns the
        // same object through this cast.
        return (HomeBannerFragmentCategory) fragment;
    }
}
