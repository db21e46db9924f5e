package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for the list of online users.
 */
public interface CloseListener {
    void loadOnlineUsers();
}
