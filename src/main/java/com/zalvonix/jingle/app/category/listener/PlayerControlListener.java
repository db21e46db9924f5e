package com.zalvonix.jingle.app.category.listener;

/**
 * Player state callbacks. onProgress reports the current position against a maximum, plus the
 * duration.
 */
public interface PlayerControlListener {

    void onStart();

    void onProgress(int maxRate, int currentRate, int duration);

    void onPause();

    void onStop();

    void onReset();
}
