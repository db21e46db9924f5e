/*
 * Drives the voice-recording dialog. startRecording starts the recorder and, only if that
 * succeeds, stores the start time and begins a 60-second countdown. The countdown's ticks update
 * the shown time, and its end saves the recording. Clicks toggle playback, cancel, save, re-record
 * or post, each as a call on the dialog category. Cancel and a too-short save share one reset path
 * that stops the timer and audio, deletes the recording and closes the dialog.
 */
package com.zalvonix.jingle.app.dialog.handler;

import android.view.View;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.app.category.dialog.BaseDialogCategory;
import com.zalvonix.jingle.app.category.dialog.RecorderDialogCategory;
import com.zalvonix.jingle.app.audio.AudioPlayer;

public class RecorderDialogHandler extends BaseDialogHandler {

    /**
     * Current countdown; null until the first successful start and replaced each time a recording
     * starts.
     */
    RecordCountDownTimer timer;
    public long startTime;

    public RecorderDialogHandler(BaseDialogCategory dialog) {
        super(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voice_me_bg_layout:
                onVoiceBackgroundClick();
                break;
            case R.id.cancel_voice:
            // Both cancel ids lead to the same reset, which also closes the dialog.
            case R.id.cancel_layout:
                onCancelRecord();
                break;
            case R.id.save_layout:
                onSaveRecord();
                break;
            case R.id.again_layout:
                onAgainRecord();
                break;
            case R.id.post_layout:
                onPostRecord();
                break;

        }
    }

    private void onVoiceBackgroundClick() {
        getRecorderDialog().onPlayToggle();
    }

    /**
     * 取消录音
     */
    private void onCancelRecord() {
        resetRecord();
    }

    /**
     * 保存录音
     */
    final void onSaveRecord() {
        // Cancelling here stops a later onFinish from saving a second time when save was pressed
        // by hand.
        if (timer != null) {
            timer.cancel();
        }
        // Example: a save 800 ms after start gives 800 < 1000, so a toast asks for a retry and the
        // recording is discarded; at 1500 ms it is kept. If no start has happened, startTime is
        // still 0, so the elapsed time is large and this branch is skipped.
        if (System.currentTimeMillis() - startTime < 1000) {
            showMessage("录音时间太短,请重试!");
            resetRecord();
        } else getRecorderDialog().onRecordSaved();
    }

    /**
     * 重新录音
     */
    private void onAgainRecord() {
        getRecorderDialog().resetRecording();
    }

    /**
     * 发布语音
     */
    private void onPostRecord() {
        getRecorderDialog().onPostComment();

    }

    /**
     * Order: stop the countdown so it cannot save, stop playback, delete the file, return the view
     * to idle, end the recording, then dismiss.
     */
    private void resetRecord() {
        if (timer != null) {
            timer.cancel();
        }
        AudioPlayer.getInstance(getActivity()).stop();
        getRecorderDialog().deleteRecording();
        getRecorderDialog().showIdleState();
        getRecorderDialog().finishRecording();
        getRecorderDialog().dismissDialog();
    }

    public void startRecording() {
        // If the recorder fails to start, nothing else runs, so the previous timer and startTime
        // stay as they were.
        if (getRecorderDialog().getRecorder().start()) {
            startTime = System.currentTimeMillis();
            startTimer();
            getRecorderDialog().showRecordingState();
            getRecorderDialog().restartRecording();
        }
    }

    void updateRecordTime(long millisUntilFinished) {
        getRecorderDialog().showCountdown(millisUntilFinished);
    }


    private void startTimer() {
        // 60 * 1000 ms in total with a tick every 1000 ms, so about 60 ticks, each passing the
        // remaining milliseconds to updateRecordTime.
        timer = new RecordCountDownTimer(this, 60 * 1000, 1000);
        timer.start();
    }

    public RecorderDialogCategory getRecorderDialog() {
        return (RecorderDialogCategory) dialog;
    }

    @Override
    public BaseDialogCategory getDialog() {
        return getRecorderDialog();
    }


}
