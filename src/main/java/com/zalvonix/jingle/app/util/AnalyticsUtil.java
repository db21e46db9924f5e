/*
 * Forwards an activity's resume and pause lifecycle events to the Umeng MobclickAgent analytics
 * SDK, so callers pair each onResume with an onPause.
 */
package com.zalvonix.jingle.app.util;

import com.zalvonix.jingle.app.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtil {
    public static void onResume(BaseActivity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(BaseActivity activity) {
        MobclickAgent.onPause(activity);
    }
}
