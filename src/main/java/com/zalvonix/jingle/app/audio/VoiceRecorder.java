/*
 * Keeps one MediaRecorder in a singleton and records into the same AMR file path under
 * jingle/voice on external storage. startRecording stops any running recorder, then builds and
 * starts a new one, storing it only once start() succeeds. stopRecording stops and releases it.
 * The file path stays available after stopping, and deleteVoiceFile removes the file.
 */
package com.zalvonix.jingle.app.audio;

import android.media.MediaRecorder;
import android.os.Environment;

import com.zalvonix.jingle.app.util.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice comment at a time from the microphone into a single file, which is played
 * back, uploaded and then deleted.
 */
public class VoiceRecorder {

    private static final String TAG = "VoiceRecorder";

    private static VoiceRecorder instance;

    private MediaRecorder recorder;

    private File voiceFile;

    private VoiceRecorder() {
    }

    /**
     * synchronized so concurrent first calls share one instance.
     */
    public static synchronized VoiceRecorder getInstance() {
        if (instance == null) {
            instance = new VoiceRecorder();
        }
        return instance;
    }

    /**
     * Starts recording and tells whether the recorder is running.
     */
    public boolean start() {
        startRecording();
        // recorder is stored only after start() succeeds, so null here means setup failed.
        return recorder != null;
    }

    /**
     * Starts a new recording; one still running is stopped and its file is replaced.
     */
    public void startRecording() {
        // Stopping first releases any recorder left running, so only one ever holds the
        // microphone.
        stopRecording();
        File dir = new File(Environment.getExternalStorageDirectory(), "jingle/voice");
        // Creates jingle/voice and any missing parents; nothing happens if they already exist.
        dir.mkdirs();
        // voiceFile is set before recording starts, so the path is still reported after a failed
        // start.
        voiceFile = new File(dir, "voice.amr");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare() and start(). Calls made out of order throw.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(voiceFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
        } catch (IOException | RuntimeException e) {
            Logger.log(TAG, "cannot record: " + e);
            // A recorder that failed is released at once and never stored, leaving recorder null.
            mediaRecorder.release();
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured; the file is unusable then.
            Logger.log(TAG, "stop without data: " + e);
        }
        // Release runs even when stop() threw, and clearing the field lets the next start build a
        // fresh recorder.
        recorder.release();
        recorder = null;
    }

    public String getVoiceFilePath() {
        // null until the first startRecording.
        return voiceFile == null ? null : voiceFile.getAbsolutePath();
    }

    public File getVoiceFile() {
        return voiceFile;
    }

    public void deleteVoiceFile() {
        if (voiceFile != null && voiceFile.exists()) {
            // The field keeps the path after deletion, so getVoiceFile still returns it.
            voiceFile.delete();
        }
    }
}
