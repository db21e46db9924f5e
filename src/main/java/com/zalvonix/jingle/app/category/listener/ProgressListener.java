package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for a user's orders, a page of pageSize from a start index.
 */
public interface ProgressListener {
    void loadOrders(String userUuid, int start, int pageSize);
}
