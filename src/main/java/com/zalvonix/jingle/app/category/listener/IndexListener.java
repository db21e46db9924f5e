package com.zalvonix.jingle.app.category.listener;

/**
 * Asks for chat topics from a start index.
 */
public interface IndexListener {
    void loadTopics(int start);
}
