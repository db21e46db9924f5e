package com.zalvonix.jingle.app.category.dialog;

/**
 * Called with the chosen sku's uuid, the quantity and the price before mail fee, as strings.
 */
public interface SpecificationsSelectCallback {
    public void onSpecificationsSelected(String skuUuid, String quantity, String payable);
}
