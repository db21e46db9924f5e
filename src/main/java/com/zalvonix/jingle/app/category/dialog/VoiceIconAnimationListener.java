/*
 * Animation listener that switches the recorder dialog between its microphone icon and its voice
 * layout once an animation ends. The micIdle flag picks the direction.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;
import android.view.animation.Animation;

class VoiceIconAnimationListener implements Animation.AnimationListener {

    final RecorderDialogCategory dialog;

    boolean micIdle;

    public VoiceIconAnimationListener(RecorderDialogCategory dialog, boolean micIdle) {
        this.dialog = dialog;
        this.micIdle = micIdle;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With micIdle true, the mic icon turns INVISIBLE but keeps its space, and the voice
        // layout turns VISIBLE. With micIdle false it is the reverse, and the voice layout goes
        // GONE.
        dialog.voiceIconMicLayout.setVisibility(micIdle ? View.INVISIBLE : View.VISIBLE);
        dialog.voiceMeLayout.setVisibility(!micIdle ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
