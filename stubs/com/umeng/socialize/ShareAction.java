// Stand-in for the Umeng social share SDK (com.umeng.socialize), written for this app: only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * share() reports to the callback on the main looper: QQ and QQ空间 go through the QQ client, so
 * they fail (onError) while UMShareAPI says that client is missing; any other share is recorded
 * (readable by tests through getSharesForTest) and reported with onResult.
 */
public class ShareAction {

    private static final List<Share> shares = new ArrayList<Share>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String title;
    private String text;
    private String targetUrl;
    private UMImage media;

    /** One share as it was sent. */
    public static final class Share {
        public final SHARE_MEDIA platform;
        public final String title;
        public final String text;
        public final String targetUrl;
        public final UMImage media;

        Share(SHARE_MEDIA platform, String title, String text, String targetUrl, UMImage media) {
            this.platform = platform;
            this.title = title;
            this.text = text;
            this.targetUrl = targetUrl;
            this.media = media;
        }
    }

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    /**
     * Nothing reaches any platform here, unlike the Umeng SDK, which opens the chosen platform's
     * own sharing. Success depends only on the QQ-client check.
     */
    public void share() {
        final boolean sent = (platform != SHARE_MEDIA.QQ && platform != SHARE_MEDIA.QZONE)
                || UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ);
        if (sent) {
            synchronized (shares) {
                shares.add(new Share(platform, title, text, targetUrl, media));
            }
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA sharedTo = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (sent) {
                    listener.onResult(sharedTo);
                } else {
                    listener.onError(sharedTo, new IllegalStateException("no QQ client"));
                }
            }
        });
    }

    /** For tests: the shares made so far, oldest first. */
    public static List<Share> getSharesForTest() {
        synchronized (shares) {
            return new ArrayList<Share>(shares);
        }
    }
}
