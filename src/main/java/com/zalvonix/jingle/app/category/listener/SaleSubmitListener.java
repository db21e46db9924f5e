package com.zalvonix.jingle.app.category.listener;

/**
 * Saves a consignee address for a user. Every value is passed as a string.
 */
public interface SaleSubmitListener {
    void addConsignee(String userUuid, String consignee, String tele, String province, String city, String district, String address);
}
