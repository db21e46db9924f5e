package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for the latest app version.
 */
public interface ActionListener {
    void loadVersion();
}
