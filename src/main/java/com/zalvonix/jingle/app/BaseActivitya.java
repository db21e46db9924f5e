/*
 * Abstract base on AppCompatActivity that places every content view inside a SlidingPaneLayout.
 * Swiping the pane fully open finishes the activity with no transition. onCreate builds the pane
 * and its inner FrameLayout, then runs the setup chain, whose setupLayout call reaches
 * setContentView. All three setContentView overloads end in the two-argument one, which installs
 * the pane as the real content and swaps the caller's view into the container. With double-back
 * on, a second back press within the interval finishes the activity through exitActivity.
 */
package com.zalvonix.jingle.app;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.StatusBarUtil;
import com.zalvonix.jingle.app.util.SystemBarTint;
import com.zalvonix.jingle.app.util.ToastUtil;

import java.io.File;
import java.lang.reflect.Field;

public abstract class BaseActivitya extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {
    String tag = BaseActivitya.class.getSimpleName();

    /*加入左右滑动*/
    private SlidingPaneLayout slidingPane;
    /**
     * The only child of slidingPane; it holds the subclass view and is cleared and refilled on
     * each setContentView.
     */
    private FrameLayout contentContainer;
    private ImageView snapshotView;
    private File snapshotFile;
    private int maxSlideDistance = 100;
    private int shadowSize = 20;
    /*加入左右滑动*/

    protected BaseApplication app;
    protected boolean doubleBackToExit = false;
    protected long exitIntervalMs = 2000;
    /**
     * Starts at 0, so the first back press always lands outside the window and only shows the
     * toast.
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
        app = (BaseApplication) getApplicationContext();
    }

    /**
     * 点击返回键之后的处理
     */
    private void handleBackPress() {
        // With exitIntervalMs 2000, a press 1200 ms after the previous one calls exitActivity; one
        // 3000 ms after resets the timestamp and toasts again.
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
        // The pane and container must exist before initActivity below, because setupLayout ends in
        // setContentView(View, params), which uses both.
        try {
            slidingPane = new SlidingPaneLayout(this);
            contentContainer = new FrameLayout(this);
            slidingPane.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Writes 0 into the declared field mOverhangSize by reflection; if the lookup or write
            // fails, the exception is only printed and the remaining setup lines are skipped.
            Field overhangSizeField = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            overhangSizeField.setAccessible(true);
            overhangSizeField.set(slidingPane, 0);
            slidingPane.setPanelSlideListener(this);
            // A transparent fade color means no tint is drawn over the sliding content while it
            // moves.
            slidingPane.setSliderFadeColor(getResources().getColor(android.R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // Back is consumed only when double-back is on; every other key, and back with the flag
        // off, gets the default handling.
        if (doubleBackToExit && keyCode == KeyEvent.KEYCODE_BACK) {

            handleBackPress();

            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;


    }

    @Override
    public void onPanelClosed(View view) {
    }

    /**
     * An opened pane means the content was swiped aside, so the activity finishes, and
     * overridePendingTransition(0, 0) suppresses the closing animation.
     */
    @Override
    public void onPanelOpened(View view) {
        finish();
        overridePendingTransition(0, 0);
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

    protected void exitActivity() {
        finish();
    }

    public Bitmap loadSnapshot() {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(snapshotFile.getAbsolutePath());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the root's XML layout params are dropped and the
        // full-screen params from the overload below apply instead.
        setContentView(getLayoutInflater().inflate(layoutResID, null));

    }

    @Override
    public void setContentView(View view) {
        this.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Any failure while showing the snapshot is printed and ignored, and the content view set
        // above stays in place.
        try {
            snapshotView.setScaleType(ImageView.ScaleType.FIT_XY);
            snapshotView.setImageBitmap(loadSnapshot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The pane becomes the window content and the caller's view goes into the container;
        // removeAllViews makes repeated calls replace the view instead of stacking views.
        super.setContentView(slidingPane, params);
        contentContainer.removeAllViews();
        contentContainer.addView(view, params);
    }
}
