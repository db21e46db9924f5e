/*
 * Subclasses supply the view in craetView and then build their category in initFragmentCategory;
 * onCreateView calls the two in that order, so a category always meets a non-null cacheView.
 * Besides the fades, two 200 ms slides move the cached view, and two getters cast the host to the
 * app's own types.
 */
package com.zalvonix.jingle.app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.zalvonix.jingle.app.BaseActivity;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.db.BaseApplication;

/**
 * Base of the app's dialogs: the view is made once (craetView) and kept, its category is built
 * on it, and it fades in when shown and out when dismissed (BaseDialog runs those steps).
 */
public abstract class DingDangBaseDialog extends BaseDialog {
    protected View cacheView;
    protected BaseDialogCategory category;

    protected abstract View craetView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initFragmentCategory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls return the same view, and because a view may
        // have only one parent it is first detached from its old one.
        if (cacheView == null) {
            cacheView = craetView(inflater, container, savedInstanceState);
            initFragmentCategory();
        } else if (cacheView.getParent() != null) {
            ((ViewGroup) cacheView.getParent()).removeView(cacheView);
        }
        return cacheView;
    }

    public BaseDialogCategory getCategory() {
        return category;
    }

    protected void animAppear() {
        startAnimation(new AlphaAnimation(0, 1));
    }

    protected void animDisAppear() {
        startAnimation(new AlphaAnimation(1, 0));
    }

    protected void animPopup() {
        // Y runs from one own height down to 0, so the view slides up into place.
        startAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0));
    }

    protected void animPopDown() {
        // The reverse slide: from its place down by its own height.
        startAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1));
    }

    private void startAnimation(Animation animation) {
        // Before the first onCreateView there is no view, so the animation is dropped.
        if (cacheView != null) {
            animation.setDuration(200);
            cacheView.startAnimation(animation);
        }
    }

    public BaseActivity getIActivity() {
        // The cast throws if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public BaseApplication getApp() {
        return (BaseApplication) getActivity().getApplicationContext();
    }
}
