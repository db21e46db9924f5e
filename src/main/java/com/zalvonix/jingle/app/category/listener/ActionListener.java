package com.zalvonix.jingle.app.category.listener;

/**
 * Callback for an action that carries no arguments.
 */
public interface ActionListener {
    void onAction();
}
