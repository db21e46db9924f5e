package com.zalvonix.jingle.app.category.listener;

/**
 * Confirmation callback. The detailed form also passes a title and content with the extra.
 */
public interface ConfirmListener {
    void onConfirm(String extra);
    void onConfirmDetail(String title, String content, String extra);
}
