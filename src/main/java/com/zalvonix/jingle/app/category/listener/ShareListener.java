package com.zalvonix.jingle.app.category.listener;

/**
 * Requests a share. onShareDetail adds a link, an image and a type tag.
 */
public interface ShareListener {
    void onShare(String title, String content);
    void onShareDetail(String title, String content, String url, String imageUrl, String type);
}
