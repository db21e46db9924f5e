/*
 * Abstract base for swipe-back screens. onCreate runs a fixed setup chain: status bar tint, enter
 * transition, subclass layout, application reference, then subclass category. Pause and resume are
 * reported to AnalyticsUtil before the empty hooks that subclasses override are called. The back
 * key either follows the navigator's back transition or, when double-back is on, needs a second
 * press within the interval and then ends the process. onDestroy detaches the category that the
 * subclass built.
 */
package com.zalvonix.jingle.app;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.BaseCategory;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.AnalyticsUtil;
import com.zalvonix.jingle.app.util.StatusBarUtil;
import com.zalvonix.jingle.app.util.SystemBarTint;
import com.zalvonix.jingle.app.util.ToastUtil;

public abstract class BaseActivity extends ParallaxSwipeBackActivity {
    protected BaseApplication app;
    protected boolean doubleBackToExit = false;
    /**
     * Window for the second press: with 2000, a press 1500 ms after the first exits, while one
     * 2500 ms after shows the toast again and restarts the window.
     */
    protected long exitIntervalMs = 2000;
    /**
     * Starts at 0, so the first press always falls outside the window and only shows the toast.
     */
    protected long lastBackPressTime;
    /**
     * Assigned by the subclass in createCategory; it stays null if nothing is assigned, which
     * onDestroy checks before detaching.
     */
    protected BaseCategory category;

    /**
     * 状态栏
     *
     * @param color
     */
    private void setStatusBarColor(int color) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older devices skip it; the tint
        // below is applied on every version.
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
        // Read-modify-write of the window attributes keeps the other flags, and setAttributes must
        // run for the change to take effect.
        WindowManager.LayoutParams winParams = win.getAttributes();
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
        // The cast requires the application class to be a BaseApplication, otherwise it throws
        // ClassCastException.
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
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    /**
     * 吐丝
     */
    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    /**
     * 设置成true的话，点击两次返回键才会退出程序
     *
     * @param doubleBackToExit
     */
    protected void setDoubleBackToExit(boolean doubleBackToExit) {
        this.doubleBackToExit = doubleBackToExit;
    }

    /**
     * createCategory runs last, after the layout is set and app is assigned, so a category built
     * there can reach both.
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

        System.gc();//用户手动强制垃圾回收

        // Reads through getCategory rather than the field, because subclasses override it.
        if (getCategory() != null) {
            getCategory().onDetach();
        }

        onDestroyHook();
    }

    /**
     * 如果监听了返回键，点了之后就只是吐丝，但是不能退出程序，只有双次才能退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With double-back off, the navigator's back runs and the event still goes on to
        // super.onKeyDown below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (doubleBackToExit) {

                handleBackPress();

                // Returning true consumes the press, so the default back handling never sees it.
                return true;
            } else {
                onBackPressedDefault();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AnalyticsUtil.onPause(this);
        onPauseHook();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtil.onResume(this);
        onResumeHook();
    }

    @Override
    protected void onStop() {
        super.onStop();

        onStopHook();
    }

    protected void onPauseHook() {
    }

    protected void onStopHook() {
    }

    protected void onDestroyHook() {
    }

    protected void onBackPressedDefault() {
        ActivityNavigator.onBack(this);
    }

    @Override
    public void setContentView(View view) {
        // Routes through setSwipeBackContentView rather than super.setContentView.
        super.setSwipeBackContentView(view);
    }

    public BaseCategory getCategory() {
        return category;
    }

    public BaseApplication getApp() {
        return app;
    }
}
