/*
 * Runs the voice-comment dialog. loadData shows the user's avatar and asks the
 * RecorderDialogHandler to start recording. onRecordSaved stops the recorder and animates the
 * cancel/save pair away and the again/post pair in, and resetRecording plays that change in
 * reverse. onPostComment uploads the recorded file with this object as the upload listener.
 * onUploadResult then submits a "voice" comment through a ReplyPresenter, and onCommentPosted
 * deletes the file, notifies the dialog's listener and dismisses. Recording and playback go
 * through the shared VoiceRecorder and AudioPlayer singletons, so state persists across calls.
 */
package com.zalvonix.jingle.app.category.dialog;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dingdan.jingle.R;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvonix.jingle.app.audio.AudioPlayer;
import com.zalvonix.jingle.app.audio.PlayCompletionListener;
import com.zalvonix.jingle.app.audio.VoiceRecorder;
import com.zalvonix.jingle.app.category.listener.CommentSubmitListener;
import com.zalvonix.jingle.app.category.presenter.ReplyPresenter;
import com.zalvonix.jingle.app.dialog.DingDangBaseDialog;
import com.zalvonix.jingle.app.dialog.RecordDialog;
import com.zalvonix.jingle.app.entity.CommentBean.Comment;
import com.zalvonix.jingle.app.entity.UpyunBean;
import com.zalvonix.jingle.app.dialog.handler.RecorderDialogHandler;
import com.zalvonix.jingle.app.ui.view.RecordViewListener;
import com.zalvonix.jingle.app.util.ActivityNavigator;
import com.zalvonix.jingle.app.util.UpyunUploader;
import com.zalvonix.jingle.app.util.UploadResultListener;
import com.zalvonix.jingle.app.view.RecordingCallback;

public class RecorderDialogCategory extends BaseDialogCategory implements PlayCompletionListener, UploadResultListener, RecordViewListener, RecordingCallback {

    /**
     * Set in initArguments and used only by onUploadResult to send the finished comment.
     */
    CommentSubmitListener commentSubmitter;

    /**
     * Comes from the RecordDialog and may be null; onCommentPosted checks before notifying it.
     */
    CommentSelectCallback voiceListener;

    @Bind(R.id.voice_icon_layout)
    FrameLayout voiceIconLayout;

    @Bind(R.id.cancel_layout)
    LinearLayout cancelRecorderLayout;

    @Bind(R.id.save_layout)
    LinearLayout saveRecorderLayout;

    @Bind(R.id.again_layout)
    LinearLayout againLayout;

    @Bind(R.id.post_layout)
    LinearLayout postLayout;

    @Bind(R.id.voice_mic_bg_layout)
    RelativeLayout voiceIconMicLayout;

    @Bind(R.id.voice_me_bg_layout)
    RelativeLayout voiceMeLayout;

    @Bind(R.id.avatar)
    SimpleDraweeView avatar;

    @Bind(R.id.play)
    ImageView play;

    @Bind(R.id.time)
    TextView time;

    @Bind(R.id.cancel_voice)
    ImageView cancelVoice;


    public RecorderDialogCategory(View view, DingDangBaseDialog dialog) {
        super(view, dialog);
    }

    @Override
    protected void initArguments() {
        commentSubmitter = new ReplyPresenter(this);
        // getRecordDialog casts dialog, so this category works only inside a RecordDialog.
        voiceListener = getRecordDialog().getOnCommentVoiceListener();
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initPresenter() {
        presenter = new RecorderDialogHandler(this);
    }

    @Override
    protected void setListeners() {
        cancelRecorderLayout.setOnClickListener(presenter);
        saveRecorderLayout.setOnClickListener(presenter);
        againLayout.setOnClickListener(presenter);
        postLayout.setOnClickListener(presenter);
        voiceMeLayout.setOnClickListener(presenter);
        cancelVoice.setOnClickListener(presenter);
    }

    @Override
    protected void loadData() {
        setupAvatar();
        // getRecorderListener casts presenter, so initPresenter must have run before this call.
        getRecorderListener().startRecording();
    }

    public void onPlayToggle() {
        // If the shared player is already playing, it is stopped and the icon restored. Otherwise
        // playback restarts on the recorder's file, with this object as the completion listener.
        if (AudioPlayer.getInstance(getActivity()).isPlaying()) {
            AudioPlayer.getInstance(getActivity()).stop();
            resetPlayButton();
        } else {
            AudioPlayer.getInstance(getActivity())
                    .reset()
                    .setListener(this)
                    .play(VoiceRecorder.getInstance().getVoiceFilePath());
            play.setImageResource(R.mipmap.play_stop);
            // 18000 degrees over 250000 ms is 72 degrees per second, one turn every 5 seconds.
            // With 1000 repeats it keeps spinning until resetPlayButton clears it.
            RotateAnimation animation = new RotateAnimation(0, 180 * 100, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                    .RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(250 * 1000);
            animation.setRepeatCount(1000);
            animation.setInterpolator(new LinearInterpolator());
            voiceMeLayout.startAnimation(animation);
        }
    }

    @Override
    public void onPlayComment(Comment comment) {
        // The comment's content is parsed as the audio URI; the shared player is reset before it
        // plays.
        AudioPlayer.getInstance(getActivity())
                .reset()
                .setListener(this)
                .play(Uri.parse(comment.getContent()));
    }

    @Override
    public void onPlayCancel() {
        AudioPlayer.getInstance(getActivity()).stop();
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    @Override
    public void onPlayCompleted() {
        resetPlayButton();
    }

    @Override
    public void onUploadResult(boolean success, String result) {
        // The recording indicator is hidden and the countdown reset whether or not the upload
        // succeeded.
        showIdleState();
        UpyunBean bean = JSON.parseObject(result, UpyunBean.class);
        if (success) {
            // The sale id comes from the RecordDialog and the author fields from the current user.
            // The uploaded file path becomes the comment content, with type "voice".
            commentSubmitter.submitComment(getRecordDialog().getSale_uuid(),
                    getUser().getUser_uuid(),
                    getUser().getNickname(),
                    getUser().getAvatar(),
                    bean.getFilePath(),
                    "voice");

        } else {
            // On failure only a message is shown, and the recorded file is left in place.
            showToast("语音上传失败,请检查网络连接重试上传!");
        }

    }

    public void showCountdown(long millisUntilFinished) {
        // The text turns red at 10000 ms or less. It stays red until showIdleState,
        // showRecordingState or playResultAnimation sets it back to white.
        if (millisUntilFinished <= 10000) {
            time.setTextColor(Color.RED);
        }
        // Integer division drops the remainder, so 9500 ms shows 9''.
        time.setText(millisUntilFinished / 1000 + "''");
    }

    @Override
    public void onCommentPosted(Comment comment) {
        // The local file is removed before the listener hears of the new comment; then the dialog
        // closes.
        VoiceRecorder.getInstance().deleteVoiceFile();
        if (voiceListener != null) {
            voiceListener.onVoiceCommentCreated(comment);
        }
        this.dismissDialog();
    }

    /**
     * With forRecording true, cancel and save slide out left while again and post bounce in from
     * the right, the microphone panel shrinks away and the playback panel drops in from above.
     * With false, each pair swaps roles.
     */
    private void playResultAnimation(boolean forRecording) {

        // The countdown is hidden and reset to 60'' in white, ready for the next take.
        time.setVisibility(View.GONE);
        time.setText("60''");
        time.setTextColor(Color.WHITE);

        int screenWidth = ActivityNavigator.getScreenWidth(getActivity());
        int screenHeight = ActivityNavigator.getScreenHeight(getActivity());
        // The offsets are pixels, so on a 1080-pixel-wide screen this moves a view from x 0 to x
        // -1080, fully off the left edge.
        Animation voiceIconCancelHideAinmation = new TranslateAnimation(0, -1.0f * screenWidth, 0, 0);
        voiceIconCancelHideAinmation.setDuration(400);
        voiceIconCancelHideAinmation.setAnimationListener(new RecorderHideAnimationListener(this,forRecording));

        Animation voiceIconSaveHideAinmation = new TranslateAnimation(0, -1.0f * screenWidth, 0, 0);
        voiceIconSaveHideAinmation.setDuration(500);

        // All six views are made visible first, so both the leaving and the arriving groups can be
        // seen while they animate.
        cancelRecorderLayout.setVisibility(View.VISIBLE);
        saveRecorderLayout.setVisibility(View.VISIBLE);
        againLayout.setVisibility(View.VISIBLE);
        postLayout.setVisibility(View.VISIBLE);
        voiceIconMicLayout.setVisibility(View.VISIBLE);
        voiceMeLayout.setVisibility(View.VISIBLE);

        Animation voiceIconCancelShowAnimation = new TranslateAnimation(screenWidth * 1.0f, 0, 0, 0);
        voiceIconCancelShowAnimation.setDuration(800);
        // The arriving views start after 300 ms and 500 ms, while the leaving ones take 400 ms and
        // 500 ms, so the two groups overlap.
        voiceIconCancelShowAnimation.setStartOffset(300);

        voiceIconCancelShowAnimation.setAnimationListener(new RecorderShowAnimationListener(this,forRecording));

        voiceIconCancelShowAnimation.setInterpolator(new BounceInterpolator());

        Animation voiceIconSaveShowAnimation = new TranslateAnimation(screenWidth * 1.0f, 0, 0, 0);
        voiceIconSaveShowAnimation.setDuration(800);
        voiceIconSaveShowAnimation.setStartOffset(500);

        voiceIconSaveShowAnimation.setInterpolator(new BounceInterpolator());

        // Each animation object goes to exactly one view. The again/post pair reuses the timings
        // of the cancel/save pair in the other direction.
        cancelRecorderLayout.startAnimation(forRecording ? voiceIconCancelHideAinmation : voiceIconCancelShowAnimation);
        saveRecorderLayout.startAnimation(forRecording ? voiceIconSaveHideAinmation : voiceIconSaveShowAnimation);
        againLayout.startAnimation(forRecording ? voiceIconCancelShowAnimation : voiceIconCancelHideAinmation);
        postLayout.startAnimation(forRecording ? voiceIconSaveShowAnimation : voiceIconSaveHideAinmation);

        Animation voiceIconVoiceHideAinmation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        voiceIconVoiceHideAinmation.setDuration(500);
        voiceIconVoiceHideAinmation.setInterpolator(new BounceInterpolator());
        voiceIconVoiceHideAinmation.setAnimationListener(new VoiceIconAnimationListener(this,forRecording));

        Animation voiceIconVoiceShowAnimation = new TranslateAnimation(0, 0, -1 * screenHeight, 0);
        voiceIconVoiceShowAnimation.setDuration(500);
        voiceIconVoiceShowAnimation.setInterpolator(new BounceInterpolator());

        // Only the shrink animation carries a listener, and it gets forRecording to tell which
        // direction ran.
        voiceIconMicLayout.startAnimation(forRecording ? voiceIconVoiceHideAinmation : voiceIconVoiceShowAnimation);
        voiceMeLayout.startAnimation(forRecording ? voiceIconVoiceShowAnimation : voiceIconVoiceHideAinmation);
    }

    private void setupAvatar() {
        RoundingParams params = new RoundingParams();
        params.setRoundAsCircle(true);
        // The 2 dp border is turned into pixels for the circle outline.
        params.setBorder(Color.WHITE, dpToPx(2.0f));

        avatar.getHierarchy().setRoundingParams(params);
        avatar.setScaleType(ImageView.ScaleType.FIT_XY);
        // When no user is logged in, the avatar image is left unset.
        if (getApplicationInstance().isLoggedIn()) {
            avatar.setImageURI(Uri.parse(getUser().getAvatar()));
        }
    }


    private void resetPlayButton() {
        play.setImageResource(R.mipmap.voice_play);
        // Stops the rotation that onPlayToggle started on the playback panel.
        voiceMeLayout.clearAnimation();
    }

    public RecorderDialogHandler getRecorderListener() {
        // Unchecked cast of the presenter created in initPresenter.
        return (RecorderDialogHandler) presenter;
    }

    public void onPostComment() {
        // Passing this as the listener routes the result to onUploadResult.
        UpyunUploader.getInstance()
                .setListener(this)
                .setUserId(getUser().getUser_uuid())
                .upload(VoiceRecorder.getInstance().getVoiceFile());
    }

    public void onRecordSaved() {
        // The recorder is stopped before the buttons change, so the saved file is complete.
        finishRecording();
        playResultAnimation(true);
    }

    /**
     * Sets the views for an active take: the cancel/save pair and the countdown are shown,
     * again/post and the playback panel are hidden.
     */
    public void showRecordingState() {
        cancelVoice.setVisibility(View.GONE);
        cancelRecorderLayout.setVisibility(View.VISIBLE);
        saveRecorderLayout.setVisibility(View.VISIBLE);
        againLayout.setVisibility(View.GONE);
        postLayout.setVisibility(View.GONE);
        time.setVisibility(View.VISIBLE);
        time.setTextColor(Color.WHITE);
        voiceIconMicLayout.setVisibility(View.VISIBLE);
        voiceMeLayout.setVisibility(View.GONE);
        voiceIconLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets only the recording indicator and the countdown; the button groups keep their current
     * visibility.
     */
    public void showIdleState() {
        voiceIconLayout.setVisibility(View.GONE);
        time.setText("60''");
        time.setTextColor(Color.WHITE);
    }

    public void deleteRecording() {
        VoiceRecorder.getInstance().deleteVoiceFile();
    }

    public void restartRecording() {
        // Playback of the previous take is stopped before the shared recorder starts a new one.
        AudioPlayer.getInstance(getActivity()).stop();
        VoiceRecorder.getInstance().startRecording();
    }

    public void finishRecording() {
        VoiceRecorder.getInstance().stopRecording();
    }

    public VoiceRecorder getRecorder() {
        return VoiceRecorder.getInstance();
    }

    public void resetRecording() {
        // Any playback and its spinning panel are stopped before the reverse animation moves the
        // panel away.
        if (AudioPlayer.getInstance(getActivity()).isPlaying()) {
            AudioPlayer.getInstance(getActivity()).stop();
            resetPlayButton();
        }
        playResultAnimation(false);
    }

    public RecordDialog getRecordDialog() {
        // Unchecked cast; the dialog must be a RecordDialog.
        return (RecordDialog) dialog;
    }
}
