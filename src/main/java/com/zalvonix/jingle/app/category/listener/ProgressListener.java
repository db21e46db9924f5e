package com.zalvonix.jingle.app.category.listener;

/**
 * Reports playback progress as a status string, a position and a duration.
 */
public interface ProgressListener {
    void onUpdate(String status, int position, int duration);
}
