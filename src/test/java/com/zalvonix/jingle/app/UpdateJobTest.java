/*
 * Starting `HomeActivity` makes it show an update dialog with a "sure" button. Both tests wait for
 * that dialog, because other dialogs may be shown first. Pressing "sure" downloads the apk under
 * the `StoragePathHelper` root, after which the activity finishes and an install intent is
 * started. The failure test stops `backend` before pressing and restarts it in `finally`, so later
 * tests have their server back.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.util.StoragePathHelper;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home offers the stand-in's newer version; "sure" downloads it and hands it to the installer. */
public class UpdateJobTest extends AppTest {

    @Test
    public void updateDialogDownloadsAndInstalls() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The latest dialog must contain the sure button; checking only that a dialog exists could
        // match a different one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_layout) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.dialog_message)).getText().toString().contains("新版本1.1"));

        update.findViewById(R.id.dialog_sure_layout).performClick();
        // The fixed download location the tests expect the apk at, under the storage root.
        File apk = new File(new StoragePathHelper().getRootPath() + "/WanShiDingDang/app/linetoy.apk");
        // The screen finishes only after the download, so waiting for that also waits for the
        // file.
        waitFor(a::isFinishing);
        assertTrue(apk.exists());
        Intent install = shadowOf(a).getNextStartedActivity();
        // Other activities may have been started before the installer, so intents are skipped
        // until an `ACTION_VIEW` appears. If none is left, `getNextStartedActivity` returns null
        // and the loop throws.
        while (!Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(a).getNextStartedActivity();
        }
        // This MIME type is Android's type for a package archive, which is what asks the installer
        // to open it.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aFailedDownloadClosesItsDialog() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_layout) != null);
        // With the server stopped, the download started by the press below cannot succeed.
        backend.stop();
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure_layout).performClick();
            // After the press, the latest dialog is the download dialog, not the update dialog.
            Dialog download = ShadowDialog.getLatestDialog();
            waitFor(() -> !download.isShowing());
            assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
            // After a failure the home screen stays open.
            assertFalse(a.isFinishing());
        } finally {
            // Restarted in `finally`, so a failed assertion still leaves the server up for the
            // tests that follow.
            startBackend();
        }
    }
}
