package com.zalvonix.jingle.app.category.listener;

/**
 * Reports an item change as an action name with from and to positions.
 */
public interface ItemChangeListener {
    void onUpdateItem(String action, int from, int to);
}
