/*
 * log goes out at info level and debug at debug level, with tag and message passed through
 * unchanged.
 */
package com.zalvonix.jingle.app.util;

import android.util.Log;

/**
 * The app's log calls, handed on to android.util.Log.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
