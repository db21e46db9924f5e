/*
 * Animation listener that, once a show animation ends, makes one of two groups of recorder dialog
 * views visible, chosen by afterRecord.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

class RecorderShowAnimationListener implements Animation.AnimationListener {
    final RecorderDialogCategory dialog;

    boolean afterRecord;

    public RecorderShowAnimationListener(RecorderDialogCategory dialog, boolean afterRecord) {
        this.dialog = dialog;
        this.afterRecord = afterRecord;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //录音后显示
        if (afterRecord) {
            // After recording, reveal the retry, post and cancel-voice controls.
            dialog.againLayout.setVisibility(View.VISIBLE);
            dialog.postLayout.setVisibility(View.VISIBLE);
            dialog.cancelVoice.setVisibility(View.VISIBLE);
        }
        //录音前显示
        if (!afterRecord) {
            // Before recording, reveal the cancel and save controls and start recording. Recording
            // begins only after the animation has finished.
            dialog.cancelRecorderLayout.setVisibility(View.VISIBLE);
            dialog.saveRecorderLayout.setVisibility(View.VISIBLE);
            dialog.getRecorderListener().startRecording();
            // The timer text is shown and reset to white each time recording starts.
            dialog.time.setVisibility(View.VISIBLE);
            dialog.time.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
