/*
 * Handles taps and danmaku rendering callbacks for the sale detail screen, passing each action to
 * the SaleDetailCategory held by the base class. onClick maps view ids to private actions. Buy,
 * comment and say are gated first by isCommentEnabled and then by login state, and a logged-out
 * user is sent to LoginActivity instead. When danmaku drawing finishes, the category's reportView
 * is called.
 */
package com.zalvonix.jingle.app.listener;

import android.content.Intent;
import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.LoginActivity;
import com.zalvonix.jingle.app.ParallaxSwipeBackActivity;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.category.SaleDetailCategory;
import com.zalvonix.jingle.app.util.ActivityNavigator;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class SaleDetailListener extends BasePresenter implements IDanmakuView.OnDanmakuClickListener, DrawHandler.Callback {

    public SaleDetailListener(BaseCategory category) {
        super(category);
    }

    private void share() {
        getCategory().showShareDialog();
    }

    private void closeDanmu() {
        getCategory().toggleDanmu();
    }

    /**
     * A logged-in user gets the specifications view; anyone else is sent to the login screen and
     * no specifications are shown.
     */
    private void buy() {
        if (getCategory().getApplication().isLoggedIn()) {
            getCategory().showSpecifications();
        } else {
            gotoLogin();
        }
    }

    private void back() {
        getCategory().goBack();
    }

    private void comment() {
        if (getCategory().getApplication().isLoggedIn()) {
            getCategory().showCommentDialog();
        } else {
            gotoLogin();
        }
    }

    /**
     * This is reached only through say(), which has already checked that the user is logged in.
     */
    private void sayNow() {
        getCategory().showRecordDialog();
    }

    /**
     * Opens LoginActivity from the current activity with the HOME_ACTIVITY_TO_LOGIN extra set to
     * true. getActivity() must return a ParallaxSwipeBackActivity here, because otherwise the cast
     * throws ClassCastException.
     */
    public void gotoLogin() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        intent.putExtra("HOME_ACTIVITY_TO_LOGIN", true);
        ActivityNavigator.startActivity((ParallaxSwipeBackActivity) getActivity(), intent);
    }

    /**
     * This is a public entry that repeats the login check used by buy and comment, so a caller
     * outside onClick also ends at the login screen when logged out.
     */
    public void say() {
        if (getCategory().getApplication().isLoggedIn()) {
            this.sayNow();
        } else {
            this.gotoLogin();
        }
    }

    /**
     * Narrows the inherited category field. Build this listener only with a SaleDetailCategory, or
     * every action throws ClassCastException.
     */
    public SaleDetailCategory getCategory() {
        return (SaleDetailCategory)category;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.image_back:
                back();
                break;
            case R.id.share:
            case R.id.image_share:
                share();
                break;
            case R.id.close_danmu:
                closeDanmu();
                break;
            case R.id.buy:
            case R.id.text_buy:
                // Buy, comment and say do nothing while isCommentEnabled is false. Only when it
                // returns true does each action run its own login check.
                if (getCategory().isCommentEnabled()) {
                    buy();
                }
                break;
            case R.id.touch_to_comment:
                if (getCategory().isCommentEnabled()) {
                    comment();
                }
                break;
            case R.id.touch_to_say:
                if (getCategory().isCommentEnabled()) {
                    say();
                }
                break;
        }
    }

    @Override
    public void onDanmakuClick(IDanmakus danmakus) {

    }

    @Override
    public void onDanmakuClick(BaseDanmaku latest) {

    }

    @Override
    public void updateTimer(DanmakuTimer timer) {

    }

    @Override
    public void danmakuShown(BaseDanmaku danmaku) {

    }

    @Override
    public void prepared() {

    }

    /**
     * The DrawHandler calls this once drawing completes. It is the only danmaku callback here that
     * does anything, and it asks the category to report a view.
     */
    @Override
    public void drawingFinished() {
        getCategory().reportView();
    }
}
