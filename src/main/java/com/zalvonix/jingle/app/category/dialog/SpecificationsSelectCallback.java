package com.zalvonix.jingle.app.category.dialog;

/**
 * Called with the three chosen specification strings, in parameter order.
 */
public interface SpecificationsSelectCallback {
    public void onSpecificationsSelected(String s1, String s2, String s3);
}
