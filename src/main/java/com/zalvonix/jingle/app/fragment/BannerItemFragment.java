/*
 * Shows one banner: newInstance stores a HomeBannerBean.Banner in the fragment arguments under
 * "banner_datas", and initView, run from BaseFragment.onCreateView, reads it back and builds a
 * HomeBannerFragmentCategory over the inflated view. getBanner then exposes the restored banner.
 */
package com.zalvonix.jingle.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.HomeBannerFragmentCategory;
import com.zalvonix.jingle.app.entity.HomeBannerBean;

public class BannerItemFragment extends BaseFragment {
    HomeBannerBean.Banner banner;

    /**
     * Use this instead of the constructor; without arguments getArguments() returns null and
     * initView throws.
     */
    public static BannerItemFragment newInstance(HomeBannerBean.Banner banner) {
        Bundle bundle = new Bundle();
        BannerItemFragment fragment = new BannerItemFragment();
        bundle.putSerializable("banner_datas", banner);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_banner_item, container, false);
    }

    @Override
    protected void initView() {
        // Read from the arguments each time the view is created, so the banner comes back after
        // the fragment is recreated.
        banner = (HomeBannerBean.Banner) getArguments().getSerializable("banner_datas");
        category = new HomeBannerFragmentCategory(view, this);
    }

    public HomeBannerBean.Banner getBanner() {
        return banner;
    }
}
