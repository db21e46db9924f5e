package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for the sales of a tag, a page of pageSize from a start index.
 */
public interface ItemChangeListener {
    void loadSalesByTag(String tagUuid, int start, int pageSize);
}
