package com.zalvonix.jingle.app.category.listener;

/**
 * Actions on a chat message: open user, mark, send text or media, delete, retract.
 */
public interface ChatActionListener {
    void onOpenUser(String message);

    void onMark(String message, String type);

    void onSendText(String name, String id, String message, String avatar, String url, String type);

    void onSendMedia(String name, String id, String message, String avatar, String url, String type, String width, String height);

    void onDelete(String message);

    void onRetract(String message);
}
