/*
 * Base class for view controllers that work on a fragment's root view on behalf of a BaseFragment
 * host. The constructor runs a fixed sequence of hooks: preInit, initViews (which calls
 * bindViews), initPresenter, initListeners, initData. Subclasses rely on that order, for example
 * by creating clickListener in initPresenter before initListeners attaches it. The class also
 * holds helpers for resources, toasts and view lookup.
 */
package com.zalvonix.jingle.app.category.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.fragment.BaseFragment;
import com.zalvonix.jingle.app.fragment.handler.BaseFragmentHandler;

public abstract class BaseFragmentCategory {

    protected View rootView;
    protected BaseFragment host;
    /**
     * Base-class field initializers run before the constructor body, so tag is already set when
     * the hooks run.
     */
    String tag = getClass().getSimpleName();
    protected BaseFragmentHandler clickListener;


    /**
     * Because the hooks run inside this constructor, a subclass field that has an initializer is
     * assigned only after this returns and overwrites anything a hook stored there; fields without
     * initializers keep what the hooks set.
     */
    public BaseFragmentCategory(View rootView, BaseFragment host) {
        this.rootView = rootView;
        this.host = host;
        preInit();
        initViews();
        initPresenter();
        initListeners();
        initData();
    }

    public int dpToPx(float dp){
        Resources resources = getResources();
        // Rounds to the nearest pixel: 45 dp at density 2.75 gives 123.75 + 0.5, truncated to 124.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public <T extends View> T findViewById(View rootView, int id){
        // A wrong view type fails where the result is assigned.
        return rootView.findViewById(id);
    }

    protected abstract void bindViews();

    protected abstract void initPresenter();

    protected abstract void initListeners();

    protected abstract void initData();

    protected void preInit(){
    }

    protected void initViews() {
        bindViews();
    }


    public BaseActivity getActivity() {
        return host.getBaseActivity();
    }


    public BaseApplication getApp() {
        return host.getApp();
    }

    public User getUser(){
        return getApp().getCurrentUser();
    }

    public <T extends View> T findView(int id) {
        return rootView.findViewById(id);
    }

    public Resources getResources() {
        return getActivity().getResources();
    }

    public int getColor(int resId) {
        // Colors come from the host fragment's resources, while getResources goes through the
        // activity.
        return host.getResources().getColor(resId);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
