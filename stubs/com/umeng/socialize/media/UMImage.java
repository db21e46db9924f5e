// Stand-in for the Umeng social share SDK (com.umeng.socialize), written for this app: only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** The image of a share: a bitmap, an address or a resource id. */
public class UMImage {

    /**
     * Every constructor drops its arguments, while Umeng's UMImage keeps the image.
     */
    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
