/*
 * Backs a ViewPager with a caller-supplied fragment list: each page position is used directly as
 * the list index and the page count is the list size, so the list must not be null.
 */
package com.zalvonix.jingle.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 集合fragment适配器
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
