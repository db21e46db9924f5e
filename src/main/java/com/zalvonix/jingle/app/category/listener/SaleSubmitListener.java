package com.zalvonix.jingle.app.category.listener;

/**
 * Callback for submitting a sale. Every value, including the date, is passed as a string.
 */
public interface SaleSubmitListener {
    void submit(String itemId, String itemType, String recipient, String recipientId, String recipientUuid, String date, String category);
}
