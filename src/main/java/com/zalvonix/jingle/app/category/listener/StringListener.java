package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for one order's details.
 */
public interface StringListener {
    void loadOrderInfo(String orderUuid);
}
