package com.zalvonix.jingle.app.category.dialog;

import android.graphics.Bitmap;

/**
 * Holds share content. Each setter returns this so calls chain. Fields without a setter keep their
 * defaults: null, and 0 for imageResId.
 */
public class ShareParamsBuilder {
    int imageResId;
    Bitmap thumbnail;
    String url;
    String title;
    String text;
    String imageUrl;
    String description;

    public ShareParamsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareParamsBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ShareParamsBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public ShareParamsBuilder setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
