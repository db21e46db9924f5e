// Stand-in for the Umeng social share SDK (com.umeng.socialize), written for this app: only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in through a platform is a service this stand-in does not provide: no platform client is
 * installed and nobody is authorised (onError), unless a test sets an authorised profile with
 * setAuthorisedProfileForTest. Nothing in the app calls that setter.
 */
public class UMShareAPI {

    private static final Map<SHARE_MEDIA, Map<String, String>> authorised =
            new EnumMap<SHARE_MEDIA, Map<String, String>>(SHARE_MEDIA.class);

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Activity activity) {
        return new UMShareAPI();
    }

    /**
     * Answers from the test profiles, not from the apps installed on the device as Umeng does.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return profile(platform) != null;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 0, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, 2, listener);
    }

    /**
     * Empty here, while in the Umeng SDK this passes a platform's returned result on to the
     * waiting listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> data = profile(platform);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    listener.onComplete(platform, action, new HashMap<String, String>(data));
                } else {
                    listener.onError(platform, action, new IllegalStateException("no " + platform + " client"));
                }
            }
        });
    }

    private static Map<String, String> profile(SHARE_MEDIA platform) {
        synchronized (authorised) {
            return authorised.get(platform);
        }
    }

    /** For tests only: from now on the platform counts as installed and authorises with this profile (null clears it). */
    public static void setAuthorisedProfileForTest(SHARE_MEDIA platform, Map<String, String> profile) {
        synchronized (authorised) {
            if (profile == null) {
                authorised.remove(platform);
            } else {
                authorised.put(platform, new HashMap<String, String>(profile));
            }
        }
    }
}
