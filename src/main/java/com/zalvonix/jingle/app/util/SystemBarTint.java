/*
 * Lays tint views over the system bars of an activity's decor view when the theme or window flags
 * make those bars translucent. The constructor detects translucency from both sources and asks
 * StatusBarConfig for bar sizes and position. It then adds a status tint at the top and a
 * navigation tint at the bottom or right edge. Both views start hidden, and callers show the
 * status tint with setTintVisible and change its background with setTintBackground.
 * qemuMainKeysProp is read once when the class loads.
 */
package com.zalvonix.jingle.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTint {

    /**
     * Supplies the bar heights, the navigation bar width, and whether the navigation bar exists
     * and sits at the bottom.
     */
    private final StatusBarConfig config;
    private boolean statusBarTranslucent;
    private boolean navBarTranslucent;

    private View statusBarTint;
    private View navBarTint;

    private boolean tintVisible;
    /**
     * Stays null below KitKat or when the reflective read throws.
     */
    static String qemuMainKeysProp;

    // Reads the "qemu.hw.mainkeys" system property through the hidden SystemProperties class.
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // SystemProperties is hidden from the SDK, so it is reached by reflection, and any
                // Throwable leaves the value null.
                Class systemProperties = Class.forName("android.os.SystemProperties");
                Method get = systemProperties.getDeclaredMethod("get", new Class[] {
                         String.class
                });
                get.setAccessible(true);
                qemuMainKeysProp = (String) get.invoke(null, new Object[] {
                        "qemu.hw.mainkeys"
                });
            } catch (Throwable ignored) {
                qemuMainKeysProp = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTint(Activity activity) {
        final Window win = activity.getWindow();
        final ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // Below KitKat both flags stay false, so no tint views are added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int[] attrs = {
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation
            };
            TypedArray typedArray = activity.obtainStyledAttributes(attrs);
            // The finally block makes sure the TypedArray is recycled even if reading throws.
            try {
                this.statusBarTranslucent = typedArray.getBoolean(0, false);
                this.navBarTranslucent = typedArray.getBoolean(1, false);
            } finally {
                typedArray.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // A window flag marks the bar translucent even when the theme does not, so the two
            // sources are effectively ORed.
            if ((winParams.flags & bits) != 0) {
                this.statusBarTranslucent = true;
            }
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            if ((winParams.flags & bits) != 0) {
                this.navBarTranslucent = true;
            }
        }

        config = new StatusBarConfig(activity, this.statusBarTranslucent, this.navBarTranslucent);
        // Without a navigation bar there is nothing to tint, so the flag is cleared before it
        // affects the status tint margin or addNavBarTint.
        if (!config.hasNavBar()) {
            this.navBarTranslucent = false;
        }

        if (this.statusBarTranslucent) {
            addStatusBarTint(activity, decorViewGroup);
        }
        if (this.navBarTranslucent) {
            addNavBarTint(activity, decorViewGroup);
        }
    }

    private void addStatusBarTint(Context context, ViewGroup container) {
        this.statusBarTint = new View(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.config
                .getStatusBarHeight());
        params.gravity = Gravity.TOP;
        // When a translucent navigation bar sits on the right, the right margin keeps the status
        // tint from overlapping it.
        if ((this.navBarTranslucent) && (!this.config.isNavBarAtBottom())) {
            params.rightMargin = this.config.getNavBarWidth();
        }
        this.statusBarTint.setLayoutParams(params);
        this.statusBarTint.setBackgroundColor(-1728053248);
        // Starts GONE, and within this class only setTintVisible reveals it.
        this.statusBarTint.setVisibility(View.GONE);
        container.addView(this.statusBarTint);
    }

    private void addNavBarTint(Context context, ViewGroup container) {
        this.navBarTint = new View(context);
        FrameLayout.LayoutParams params;
        // Bottom placement spans the full width at the navigation bar's height. Side placement
        // spans the full height at its width, pinned to the right.
        if (this.config.isNavBarAtBottom()) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    this.config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(this.config.getNavBarWidth(), FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        this.navBarTint.setLayoutParams(params);
        this.navBarTint.setBackgroundColor(-1728053248);
        // setTintVisible and setTintBackground touch only the status tint, so nothing in this
        // class changes this view after it is added.
        this.navBarTint.setVisibility(View.GONE);
        container.addView(this.navBarTint);
    }

    public void setTintBackground(int resid) {
        // The guard is needed because statusBarTint exists only when the status bar was found
        // translucent.
        if (this.statusBarTranslucent)
            this.statusBarTint.setBackgroundResource(resid);
    }

    public void setTintVisible(boolean visible) {
        // tintVisible is recorded even when there is no status tint view to update.
        this.tintVisible = visible;
        if (this.statusBarTranslucent)
            this.statusBarTint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
