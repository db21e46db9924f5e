/*
 * Also called when AudioPlayer fails to start a clip.
 */
package com.zalvonix.jingle.app.audio;

/**
 * Told when the clip that AudioPlayer plays has come to its end.
 */
public interface PlayCompletionListener {
    void onPlayCompleted();
}
