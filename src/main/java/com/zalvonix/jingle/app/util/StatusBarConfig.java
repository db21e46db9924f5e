/*
 * Reads system bar sizes by name from the framework's own resources under the android package, so
 * they follow the device's configuration. hasNavBar lets the property held in SystemBarTint
 * override config_showNavigationBar, and the navigation bar sizes are 0 when there is no bar.
 */
package com.zalvonix.jingle.app.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Sizes and place of the system bars, read from the framework's dimensions, for SystemBarTint.
 */
public class StatusBarConfig {

    private final Resources res;

    public StatusBarConfig(Activity activity, boolean statusBarTranslucent, boolean navBarTranslucent) {
        this.res = activity.getResources();
    }

    private int getDimension(String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so a missing dimension becomes 0
        // pixels.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    // "qemu.hw.mainkeys" set to "1" means hardware keys and no navigation bar, "0" a bar.
    public boolean hasNavBar() {
        if ("1".equals(SystemBarTint.qemuMainKeysProp)) {
            return false;
        }
        if ("0".equals(SystemBarTint.qemuMainKeysProp)) {
            return true;
        }
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    // On phones in landscape the navigation bar stands at the right edge.
    public boolean isNavBarAtBottom() {
        // Example: a 600dp-wide tablet keeps the bar at the bottom in landscape too; a 360dp phone
        // does so only in portrait.
        return res.getConfiguration().smallestScreenWidthDp >= 600
                || res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public int getStatusBarHeight() {
        return getDimension("status_bar_height");
    }

    public int getNavBarHeight() {
        return hasNavBar() ? getDimension("navigation_bar_height") : 0;
    }

    public int getNavBarWidth() {
        return hasNavBar() ? getDimension("navigation_bar_width") : 0;
    }
}
