/*
 * Binds a RecorderDialogCategory to its layout. bind finds eleven views by resource id in source:
 * the recording indicator, the cancel, save, again and post button groups, the microphone and
 * playback panels, the avatar, the play icon, the countdown text and the cancel icon. castView
 * casts each one to the type of the field that receives it. A view missing from the layout, or of
 * the wrong type, makes bind fail with the quoted field description. unbind sets the same eleven
 * fields back to null.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dingdan.jingle.R;

public class RecorderDialogCategory$$ViewBinder<T extends com.zalvonix.jingle.app.category.dialog.RecorderDialogCategory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voice_icon_layout, "field 'voiceIconLayout'");
    target.voiceIconLayout = finder.castView(view, R.id.voice_icon_layout, "field 'voiceIconLayout'");
    // Several ids differ from their field names. cancel_layout feeds cancelRecorderLayout,
    // voice_mic_bg_layout feeds voiceIconMicLayout and voice_me_bg_layout feeds voiceMeLayout.
    view = finder.findRequiredView(source, R.id.cancel_layout, "field 'cancelRecorderLayout'");
    target.cancelRecorderLayout = finder.castView(view, R.id.cancel_layout, "field 'cancelRecorderLayout'");
    view = finder.findRequiredView(source, R.id.save_layout, "field 'saveRecorderLayout'");
    target.saveRecorderLayout = finder.castView(view, R.id.save_layout, "field 'saveRecorderLayout'");
    view = finder.findRequiredView(source, R.id.again_layout, "field 'againLayout'");
    target.againLayout = finder.castView(view, R.id.again_layout, "field 'againLayout'");
    view = finder.findRequiredView(source, R.id.post_layout, "field 'postLayout'");
    target.postLayout = finder.castView(view, R.id.post_layout, "field 'postLayout'");
    view = finder.findRequiredView(source, R.id.voice_mic_bg_layout, "field 'voiceIconMicLayout'");
    target.voiceIconMicLayout = finder.castView(view, R.id.voice_mic_bg_layout, "field 'voiceIconMicLayout'");
    view = finder.findRequiredView(source, R.id.voice_me_bg_layout, "field 'voiceMeLayout'");
    target.voiceMeLayout = finder.castView(view, R.id.voice_me_bg_layout, "field 'voiceMeLayout'");
    // The avatar field is a drawee view, so the layout view with this id must be one.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.play, "field 'play'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.cancel_voice, "field 'cancelVoice'");
    target.cancelVoice = finder.castView(view, R.id.cancel_voice, "field 'cancelVoice'");
  }

  /**
   * Every field set by bind is cleared here, so the target keeps no views once unbound.
   */
  @Override public void unbind(T target) {
    target.voiceIconLayout = null;
    target.cancelRecorderLayout = null;
    target.saveRecorderLayout = null;
    target.againLayout = null;
    target.postLayout = null;
    target.voiceIconMicLayout = null;
    target.voiceMeLayout = null;
    target.avatar = null;
    target.play = null;
    target.time = null;
    target.cancelVoice = null;
  }
}
