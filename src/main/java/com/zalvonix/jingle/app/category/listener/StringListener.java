package com.zalvonix.jingle.app.category.listener;

/**
 * Callback that passes a single string value to the implementer.
 */
public interface StringListener {
    void onValue(String value);
}
