/*
 * Inflates the home layout, wraps it in a HomeFragmentCategory, and ties that category's danmaku
 * to the lifecycle: resumed in onResume and paused in onStop.
 */
package com.zalvonix.jingle.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;
import com.zalvonix.jingle.app.category.fragment.HomeFragmentCategory;

public class HomeFragment extends BaseFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    protected void initView() {
        category = new HomeFragmentCategory(view, this);
    }

    @Override
    public BaseFragmentCategory getCategory() {
        return getHomeCategory();
    }

    public HomeFragmentCategory getHomeCategory() {
        // Goes through super.getCategory() because this class's getCategory calls back here;
        // calling getCategory() instead would recurse without end.
        return (HomeFragmentCategory) super.getCategory();
    }

    @Override
    public void onResume() {
        super.onResume();
        getHomeCategory().resumeDanmaku();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with resumeDanmaku in onResume, so each return to the foreground restarts what
        // stopping paused.
        getHomeCategory().pauseDanmaku();
    }

}
