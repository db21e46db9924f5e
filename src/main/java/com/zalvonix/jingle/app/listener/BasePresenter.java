/*
 * Base for screen presenters that receive every UI event a screen may send: pager, click, touch,
 * list scroll, item click, checkbox and pull-to-refresh callbacks, all no-ops by default. A
 * presenter is built either around a BaseCategory, which also supplies the application object, or
 * around a BaseActivity alone. showToast and getActivity use whichever one was given. Subclasses
 * override only the callbacks they need and cast category to their own category type.
 */
package com.zalvonix.jingle.app.listener;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.db.BaseApplication;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public abstract class BasePresenter implements ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener,
        PtrHandler {
    protected BaseCategory category;
    BaseActivity activity;
    /**
     * Always "BasePresenter", whereas simpleName below holds the runtime subclass name, e.g.
     * "LoginPresenter".
     */
    String className = BasePresenter.class.getSimpleName();
    BaseApplication application;
    protected String simpleName = getClass().getSimpleName();

    public BasePresenter(BaseCategory category) {
        this.category = category;
        application = category.getApplication();
    }

    /**
     * Leaves category and application null, so showToast and getActivity fall back to this
     * activity.
     */
    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public Intent createIntent(Context context, Class<?> tClass) {
        return new Intent(context, tClass);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void showToast(String toast) {
        // A null category means the activity constructor was used, so the toast goes through that
        // activity.
        if (category == null) {
            activity.showToast(toast);
        } else {
            category.showToast(toast);
        }
    }

    /**
     * @return the category's activity, or the one given when built without a category
     */
    public BaseActivity getActivity() {
        return category == null ? activity : category.getActivity();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // False means pull-to-refresh never starts unless a subclass overrides this, as
        // OrderListPresenter does.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

}
