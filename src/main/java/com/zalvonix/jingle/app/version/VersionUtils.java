/*
 * Reads the installed version code and version name of a fixed package from the PackageManager,
 * and compares the code with one supplied by the server.
 */
package com.zalvonix.jingle.app.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.zalvonix.jingle.app.util.Logger;

public class VersionUtils {
    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Stays -1 if the lookup fails, so any server code of 0 or more then counts as newer.
        int version = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.dingdan.jingle", 0);
             version = packageInfo.versionCode;
        } catch (Exception e) {
        }
        return version;
    }

    public static boolean isUpdateAvailable(Context context, int serverCode) {
        int currentCode = getVersionCode(context);
        Logger.log("CurrentVersion", "current version: "+currentCode+" server code: "+serverCode);
        // The comparison is strict, so an equal code means no update.
        return serverCode > currentCode;
    }

    /**
     * 获取版本名
     * @return 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        // Returns an empty string if the lookup fails, after logging the error.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.dingdan.jingle", 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("CurrentVersion", e.getMessage());
        }
        return version;
    }
}
