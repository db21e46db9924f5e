/*
 * Abstract swipe-back base that has no analytics, no category field and no category detach.
 * onCreate runs status bar tint, enter transition, subclass layout, application reference and
 * subclass category in that order, and lifecycle callbacks call empty hooks. With double-back on,
 * the first back press toasts and a second within the interval calls exitActivity, which by
 * default finishes only this activity.
 */
package com.zalvonix.jingle.app;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.StatusBarUtil;
import com.zalvonix.jingle.app.util.SystemBarTint;
import com.zalvonix.jingle.app.util.ToastUtil;

public abstract class BaseActivityb extends ParallaxSwipeBackActivity {
    protected BaseApplication app;
    protected boolean doubleBackToExit = false;
    /**
     * For example, a second press 1500 ms after the first exits, while after 2500 ms it toasts
     * again and restarts the window.
     */
    protected long exitIntervalMs = 2000;
    /**
     * Zero at start, so the first press always toasts.
     */
    protected long lastBackPressTime;

    /**
     * 状态栏
     *
     * @param color
     */
    private void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }

        SystemBarTint tintManager = new SystemBarTint(this);
        tintManager.setTintVisible(false);// 透明
        tintManager.setTintBackground(color);
    }

    /**
     * 是否透明状态栏
     *
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Read-modify-write keeps the other window flags, and setAttributes is what applies the
        // change.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 创建后直接构建BaseApplication
     */
    private void initApplication() {
        // Requires the application class to be a BaseApplication, otherwise the cast throws.
        app = (BaseApplication) getApplicationContext();
    }

    /**
     * 点击返回键之后的处理
     */
    private void handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > exitIntervalMs) {
            lastBackPressTime = System.currentTimeMillis();
            showToast("再按一次退出程序!");
        } else {
            exitActivity();
        }
    }

    /**
     * 吐丝
     */
    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * createCategory runs last, after the layout is set and app is assigned, so a category built
     * there can use both.
     */
    protected void initActivity() {
        StatusBarUtil.setup(this, this.getWindow(), 96);
        setStatusBarColor(R.color.status_bar);

        applyEnterTransition();

        setupLayout();

        initApplication();

        createCategory();

    }

    protected abstract void setupLayout();

    protected abstract void createCategory();

    protected void applyEnterTransition() {
        ActivityNavigator.onEnter(this);
    }

    protected void onResumeHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.initActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyHook();
    }

    /**
     * 如果监听了返回键，点了之后就只是吐丝，但是不能退出程序，只有双次才能退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is consumed only when double-back is on; other keys, and back with the flag off,
        // get the default handling.
        if (doubleBackToExit && keyCode == KeyEvent.KEYCODE_BACK) {

            handleBackPress();

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;


    }

    @Override
    protected void onResume() {
        super.onResume();

        onResumeHook();
    }

    @Override
    protected void onStop() {
        super.onStop();

        onStopHook();
    }

    protected void onStopHook() {
    }

    protected void onDestroyHook() {
    }

    /**
     * Subclasses may override this; the default finishes only this activity.
     */
    protected void exitActivity() {
        finish();
    }
}
