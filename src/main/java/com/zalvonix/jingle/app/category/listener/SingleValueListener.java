package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for a user's consignee addresses.
 */
public interface SingleValueListener {
    void loadConsignees(String userUuid);
}
