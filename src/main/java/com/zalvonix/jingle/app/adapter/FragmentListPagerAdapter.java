package com.zalvonix.jingle.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.at;

import java.util.ArrayList;

/**
 * Serves fragments from the list passed in, held by reference, so later changes to that list are
 * seen here.
 */
public class FragmentListPagerAdapter extends at {

    ArrayList<Fragment> fragments;
    public FragmentListPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments ) {
        super(fm);

        this.fragments=fragments;
    }

    /**
     * a returns the fragment at that index; an index outside the list throws.
     */
    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    /**
     * b returns the list size; the list must be non-null.
     */
    @Override
    public int b() {
        return fragments.size();
    }
}
