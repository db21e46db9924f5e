package com.zalvonix.jingle.app.category.listener;

/**
 * Callback that receives a single integer index from the caller.
 */
public interface IndexListener {
    void onIndex(int index);
}
