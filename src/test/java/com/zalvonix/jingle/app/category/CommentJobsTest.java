/*
 * Tests comments on the sale-1001 detail screen: posting a text comment, recording and uploading a
 * voice comment, playing one back, and sharing. `settle` is the wait used throughout; it both
 * sleeps in real time and moves the main looper's clock, because the recording dialog uses the
 * wall clock while the animations and danmaku use looper time. `openSale` must run first, since it
 * sets the `activity` field that `openDialog` and `recordAndSave` use. The `jingle.upload`
 * property set by the upload-failure test is cleared after every test, so the unreachable address
 * does not leak into the next one.
 */
package com.zalvonix.jingle.app.category;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dingdan.jingle.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.SaleDetailActivity;
import com.zalvonix.jingle.app.audio.AudioPlayer;
import com.zalvonix.jingle.app.audio.VoiceRecorder;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.CommentBean;
import com.zalvonix.jingle.app.entity.User;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A text comment, a voice comment (record, upload, post), playing a voice comment, and sharing. */
public class CommentJobsTest extends AppTest {

    /**
     * Set by `openSale`; the dialog helpers read it, so they work only after `openSale`.
     */
    SaleDetailActivity activity;

    @After
    public void clearUploadAddress() {
        System.clearProperty("jingle.upload");
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    static void settle(Callable<Boolean> condition) throws Exception {
        // 10_000_000_000 ns is 10 seconds of wall time, after which the wait fails.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep gives real threads such as network calls time to finish. The idle then
            // moves the looper 50 ms, so delayed messages come due.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Opens sale-1001 as a signed-in user and waits until its detail and voice comments are shown. */
    SaleDetailCategory openSale() throws Exception {
        User user = new User();
        user.setUser_uuid("user-8");
        user.setNickname("听风");
        // The avatar is served by the test server, so loading it needs no outside network.
        user.setAvatar(backend.getBaseUrl() + "files/img/avatar1.png");
        ((BaseApplication) RuntimeEnvironment.getApplication()).setUser(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity.class)
                .putExtra("get_detail_uuid", "sale-1001");
        activity = Robolectric.buildActivity(SaleDetailActivity.class, intent).setup().get();
        // If setup did not deliver focus, it is given here, because the category is only created
        // on focus.
        if (activity.getSaleDetailCategory() == null) {
            activity.onWindowFocusChanged(true);
        }
        // The category, its loaded detail and the first voice comment each arrive at different
        // times, so all three are checked.
        settle(() -> activity.getSaleDetailCategory() != null && activity.getSaleDetailCategory().saleDetail != null
                && activity.getSaleDetailCategory().voiceBanner != null
                && activity.getSaleDetailCategory().voiceBanner.getComment(0) != null);
        return activity.getSaleDetailCategory();
    }

    /** Clicks the button with this id and returns the view of the dialog it opened. */
    View openDialog(int button, String tag) throws Exception {
        activity.findViewById(button).performClick();
        // A fragment is added before its view is created, so both have to be present before the
        // view is returned.
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens the voice dialog (recording starts by itself), records for the given time and saves. */
    View recordAndSave(long millis) throws Exception {
        View dialog = openDialog(R.id.touch_to_say, "start recorder");
        // The dialog times the recording by the wall clock.
        Thread.sleep(millis);
        // The looper clock is moved on by the same amount, so looper-timed work agrees with the
        // wall clock. With 0 ms neither clock moves, and the recording counts as too short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        dialog.findViewById(R.id.save_layout).performClick();
        return dialog;
    }

    @Test
    public void textCommentIsPostedAndShownAsDanmaku() throws Exception {
        SaleDetailCategory category = openSale();
        View dialog = openDialog(R.id.touch_to_comment, "comment text");
        ((EditText) dialog.findViewById(R.id.content)).setText("甜而不腻");
        dialog.findViewById(R.id.send).performClick();
        settle(() -> {
            // The field is cast because the category exposes `danmakuView` under a wider type.
            for (BaseDanmaku danmaku : ((DanmakuView) category.danmakuView).getDanmakus()) {
                if ("甜而不腻".equals(String.valueOf(danmaku.text))) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void recordedVoiceCommentIsUploadedAndPosted() throws Exception {
        SaleDetailCategory category = openSale();
        View dialog = recordAndSave(1200);
        // The device's microphone would have filled the file; the shadow recorder does not.
        byte[] sound = "#!AMR\n voice".getBytes("UTF-8");
        // The file path comes from the recorder, so the post below uploads exactly these bytes.
        Files.write(VoiceRecorder.getInstance().getVoiceFile().toPath(), sound);
        dialog.findViewById(R.id.post_layout).performClick();
        // The posted content should point to a per-user folder on the test server.
        String files = backend.getBaseUrl() + "files/voice/user-8/";
        // The new comment takes slot 0 of the banner, so the wait ends when that slot's content is
        // an uploaded URL.
        settle(() -> category.voiceBanner.getComment(0).getContent().startsWith(files));
        CommentBean.Comment posted = category.voiceBanner.getComment(0);
        assertEquals("voice", posted.getComment_type());
        // Downloading the posted URL and comparing bytes shows the file went up unchanged.
        try (InputStream in = new URL(posted.getContent()).openStream()) {
            assertArrayEquals(sound, in.readAllBytes());
        }
    }

    @Test
    public void tooShortRecordingIsRefused() throws Exception {
        openSale();
        // A zero-length recording is refused before any upload.
        recordAndSave(0);
        assertEquals("录音时间太短,请重试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUploadIsReported() throws Exception {
        openSale();
        // Port 1 on the loopback address has nothing listening, so the upload fails at once.
        System.setProperty("jingle.upload", "http://127.0.0.1:1/");
        View dialog = recordAndSave(1200);
        // The content hardly matters; the upload fails before any server could read it.
        Files.write(VoiceRecorder.getInstance().getVoiceFile().toPath(), new byte[] {1, 2, 3});
        dialog.findViewById(R.id.post_layout).performClick();
        settle(() -> "语音上传失败,请检查网络连接重试上传!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void voiceCommentPlaysAndAnimationStopsAtItsEnd() throws Exception {
        // Every source reports a 5000 ms duration, so playback ends after 5 seconds of looper
        // time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        SaleDetailCategory category = openSale();
        ViewGroup slot = (ViewGroup) category.voiceBanner.getChildAt(0);
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioPlayer.getInstance(activity).isPlaying());
        // Child 0 of the slot animates while its voice comment plays.
        assertTrue(slot.getChildAt(0).getAnimation() != null);
        // 6 seconds is past the 5-second duration, so the completion fires, the player stops and
        // the animation is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(AudioPlayer.getInstance(activity).isPlaying());
        assertNull(slot.getChildAt(0).getAnimation());
        // Child 1 is shown again once playback ends.
        assertEquals(View.VISIBLE, slot.getChildAt(1).getVisibility());
    }

    @Test
    public void shareReportsItsResult() throws Exception {
        openSale();
        View dialog = openDialog(R.id.image_share, "share dialog");
        dialog.findViewById(R.id.wxRl).performClick();
        settle(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
        List<ShareAction.Share> shares = ShareAction.getSharesForTest();
        // The last recorded share is the one just made by the WeChat row.
        ShareAction.Share share = shares.get(shares.size() - 1);
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        // The share carries a fixed target URL.
        assertEquals("http://www.shop.example", share.targetUrl);
        // QQ shares through the QQ client, which the stand-in has not
        dialog = openDialog(R.id.image_share, "share dialog");
        dialog.findViewById(R.id.qqRl).performClick();
        settle(() -> "分享失败！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
