/*
 * Static wrappers that pair each activity start or finish with the framework's fade-in and
 * fade-out transition, plus readers for the screen's size. overridePendingTransition applies to
 * the transition caused by the startActivity or finish call made just before it, so each wrapper
 * calls it right after that call. startActivityAndFinish starts the next screen before closing the
 * current one, and the finish there gets no override of its own.
 */
package com.zalvonix.jingle.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

/**
 * Starts and closes screens with the app's transitions, and reads the screen's sizes.
 */
public class ActivityNavigator {

    public static void onEnter(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void onBack(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
        onBack(activity);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        onEnter(activity);
    }

    public static void startActivityAndFinish(Activity activity, Intent intent) {
        startActivity(activity, intent);
        activity.finish();
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        onEnter(activity);
    }

    public static int getScreenWidth(Context context) {
        // Pixels, for the current orientation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
