/*
 * Gives dialog screens one object that can serve as their page-change, click, list-scroll,
 * item-click and pull-to-refresh listener. Every callback is a no-op, so a subclass overrides only
 * the events its dialog uses. The dialog passed to the constructor is kept in a shared protected
 * field, and subclasses usually cast it to their own category type. Pull-to-refresh is off unless
 * a subclass turns it on, because the refresh check returns false.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BaseDialogHandler implements ViewPager.OnPageChangeListener, View.OnClickListener,
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,
        PtrHandler {
    /**
     * Dialog category this handler acts for; set once in the constructor and read by subclasses
     * through their casts.
     */
    protected BaseDialogCategory dialog;

    public BaseDialogHandler(BaseDialogCategory dialog) {
        this.dialog = dialog;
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
        // Returning false means a PtrFrameLayout using this handler never starts a refresh unless
        // a subclass overrides this.
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * The message is shown as a toast by the owning dialog, not by the handler itself.
     */
    public void showMessage(String message) {
        dialog.showToast(message);
    }

    public BaseDialogCategory getDialog() {
        return dialog;
    }

    public BaseActivity getActivity() {
        return dialog.getActivity();
    }

}
