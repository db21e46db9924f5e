package com.zalvonix.jingle.app.category.listener;

/**
 * Asks to delete the consignee address shown at a list position.
 */
public interface PageLoadListener {
	 void deleteConsignee(int position, String consigneeUuid);
}
