package com.zalvonix.jingle.app.category.listener;

/**
 * Asks the implementer to load a page; 'to' is the page number, with a type tag.
 */
public interface PageLoadListener {
	 void loadPage(int to, String type);
}
