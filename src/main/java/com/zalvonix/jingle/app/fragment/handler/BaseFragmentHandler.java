/*
 * Fragment-side counterpart of the dialog base handler: one object can serve as a fragment's
 * page-change, click, scroll, item-click and pull-to-refresh listener. Every callback does nothing
 * until a subclass overrides it. Subclasses reach the fragment category through the
 * package-visible field or getFragment, then cast it to their own type.
 */
package com.zalvonix.jingle.app.fragment.handler;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.zalvonix.jingle.app.category.fragment.BaseFragmentCategory;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BaseFragmentHandler implements ViewPager.OnPageChangeListener, View.OnClickListener,
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,
        PtrHandler {
    /**
     * Simple name of the runtime subclass, for example "HomeFragmentHandler", not of this base
     * class.
     */
    String tag = getClass().getSimpleName();
    BaseFragmentCategory fragment;


    public BaseFragmentHandler(BaseFragmentCategory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The false default blocks pull-to-refresh; HomeFragmentHandler overrides it to ask its
        // fragment.
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public BaseFragmentCategory getFragment() {
        return fragment;
    }
}
