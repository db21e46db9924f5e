/*
 * Keeps a single MediaPlayer in an app-wide singleton. reset() creates the player on first use or
 * returns it to idle, and play() sets a path or Uri and prepares it asynchronously. onPrepared
 * then starts playback, and onCompletion passes the end on to the current PlayCompletionListener.
 * A failure to set the source or begin preparing is logged and reported as a completion, so
 * callers get one end signal either way.
 */
package com.zalvonix.jingle.app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.zalvonix.jingle.app.util.Logger;

import java.io.IOException;

/**
 * One shared MediaPlayer for voice comments and for playing back a fresh recording. Callers reset
 * it, set the listener that is told at the end of the clip, then play a local path or a Uri.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private static final String TAG = "AudioPlayer";

    private static AudioPlayer instance;

    private final Context context;

    private MediaPlayer player;

    private PlayCompletionListener listener;

    private AudioPlayer(Context context) {
        // Keeps the application context, not the caller's, and uses it to resolve Uri sources.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so concurrent first calls share one instance; only the context of the first
     * call is kept.
     */
    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer(context);
        }
        return instance;
    }

    public boolean isPlaying() {
        // False before the first reset() or play(), when no player exists yet.
        return player != null && player.isPlaying();
    }

    public void stop() {
        if (isPlaying()) {
            // After stop() the player needs reset() before a new source can be set.
            player.stop();
        }
    }

    /**
     * Stops whatever plays and brings the player back to its idle state for a new source.
     */
    public AudioPlayer reset() {
        // The first call builds the player and registers this object for its prepared and
        // completion events; later calls reuse it.
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
        } else {
            // MediaPlayer.reset() drops the current source and returns to idle, the state
            // setDataSource requires.
            player.reset();
        }
        return this;
    }

    public AudioPlayer setListener(PlayCompletionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns before any sound plays: prepareAsync finishes later and onPrepared calls start().
     */
    public void play(String path) {
        try {
            prepareForSource();
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.log(TAG, "cannot play " + path + ": " + e);
            // The failure is handed on as a completion, so a listener waiting for the clip to end
            // still hears back.
            onCompletion(player);
        }
    }

    public void play(Uri uri) {
        try {
            prepareForSource();
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Logger.log(TAG, "cannot play " + uri + ": " + e);
            onCompletion(player);
        }
    }

    /**
     * Creates the player only when none exists and never resets an existing one, so callers
     * reset() first when switching sources.
     */
    private void prepareForSource() {
        if (player == null) {
            reset();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // With no listener set, the end of a clip goes unreported.
        if (listener != null) {
            listener.onPlayCompleted();
        }
    }
}
