/*
 * Helpers for the status bar: tinting it, reading its pixel height, and adjusting a screen height
 * by that amount. compensateStatusBar and subtractStatusBarHeight treat 800 or any multiple of 320
 * as a full screen height. They add or remove the bar height to move between full and usable
 * heights.
 */
package com.zalvonix.jingle.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class StatusBarUtil {

    // Draws the status bar in black at the given alpha (0-255) over the screen's content.
    public static void setup(Activity activity, Window window, int alpha) {
        // setStatusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }

    // Reads the hidden framework dimension "status_bar_height" via reflection; 0 on failure.
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // Creates an instance of the generated class so the field can be read from an object.
            // Any failure leaves the height at 0.
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field value is a resource id, parsed from its string form.
            int resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources()
                    .getDimensionPixelSize(resourceId);
        } catch (Exception e) {
        }
        return statusBarHeight;
    }

    public static int compensateStatusBar(Context context, int originHeight) {
        int compensatedValue = originHeight;
        // Adds the bar height only when the input is not already a full height but becomes one
        // with the bar. For example, 1812 + 108 = 1920, a multiple of 320, so it returns 1920,
        // while an input of 1920 stays unchanged.
        if (!needsCompensation(compensatedValue)
                && needsCompensation(compensatedValue
                        + getStatusBarHeight(context))) {
            compensatedValue = compensatedValue
                    + getStatusBarHeight(context);
        }
        return compensatedValue;
    }

    // Heights of 800 or multiples of 320 are taken as full screen heights.
    private static boolean needsCompensation(int screenHeight) {
        return screenHeight == 800 || screenHeight % 320 == 0;
    }

    public static int subtractStatusBarHeight(Context context,
            int originHeight) {
        int compensatedValue = originHeight;
        // For example, 1280 is a multiple of 320, so with a 50 px bar it returns 1230, while an
        // input of 1230 is returned as is.
        if (needsCompensation(compensatedValue)) {
            compensatedValue = compensatedValue
                    - getStatusBarHeight(context);
        }
        return compensatedValue;
    }
}
