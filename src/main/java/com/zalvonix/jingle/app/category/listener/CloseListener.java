package com.zalvonix.jingle.app.category.listener;

/**
 * Callback fired when something closes. It takes no arguments.
 */
public interface CloseListener {
    void onClose();
}
