package com.zalvonix.jingle.app.util;

import com.zalvonix.jingle.app.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class AnalyticsUtil {
    public static void onResume(BaseActivity b) {
        MobclickAgent.onResume(b);
    }

    public static void onPause(BaseActivity b) {
        MobclickAgent.onPause(b);
    }
}
