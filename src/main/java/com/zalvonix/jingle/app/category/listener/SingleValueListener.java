package com.zalvonix.jingle.app.category.listener;

/**
 * Callback that receives one string value and returns nothing to the caller.
 */
public interface SingleValueListener {
    void accept(String value);
}
