package com.zalvonix.jingle.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Serves fragments from the list passed in, held by reference, so later changes to that list are
 * seen here.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments;
    public FragmentListPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments ) {
        super(fm);

        this.fragments=fragments;
    }

    /**
     * getItem returns the fragment at that index; an index outside the list throws.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * getCount returns the list size; the list must be non-null.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }
}
