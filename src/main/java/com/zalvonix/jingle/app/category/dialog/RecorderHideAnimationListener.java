/*
 * Animation listener that, once a hide animation ends, hides one of two groups of the recorder
 * dialog's views, chosen by the afterRecord flag given at construction.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;
import android.view.animation.Animation;

class RecorderHideAnimationListener implements Animation.AnimationListener {
    final RecorderDialogCategory dialog;
    boolean afterRecord;

    public RecorderHideAnimationListener(RecorderDialogCategory dialog, boolean afterRecord) {
        this.dialog = dialog;
        this.afterRecord = afterRecord;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //录音后完毕
        if (afterRecord) {
            // With afterRecord true, the cancel and save controls go GONE. They are the ones the
            // show listener reveals when recording starts. The views stay visible while the
            // animation runs.
            dialog.cancelRecorderLayout.setVisibility(View.GONE);
            dialog.saveRecorderLayout.setVisibility(View.GONE);

        }
        //录音前完毕
        if (!afterRecord) {
            // With afterRecord false, the retry, post and cancel-voice controls go GONE.
            dialog.againLayout.setVisibility(View.GONE);
            dialog.postLayout.setVisibility(View.GONE);
            dialog.cancelVoice.setVisibility(View.GONE);

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
