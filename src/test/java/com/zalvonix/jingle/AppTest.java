/*
 * Shared base for the Robolectric job tests. Once per class it starts a BackendServer, points the
 * app's API and file properties at it, and stops it after the class. Before each test it reopens
 * ButterKnife's click gate. dialogView and waitFor let tests poll for asynchronous results by
 * idling the main looper between short sleeps.
 */
package com.zalvonix.jingle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/**
 * Base of the job tests: the stand-in backend runs in-process on a free port of 127.0.0.1, and
 * the app's API address points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        // Both properties come from the one base URL and are set before any test builds an
        // activity; the file address is that URL with files appended.
        System.setProperty("jingle.api", backend.getBaseUrl());
        System.setProperty("jingle.files", backend.getBaseUrl() + "files");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * ButterKnife lets one click through per frame with a static gate that a click on a view
     * off screen leaves shut; each test starts with it open, as a freshly started app does.
     */
    @Before
    public void openClickGate() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Waits for the dialog fragment with this tag to show, and returns its view. */
    public static View dialogView(FragmentActivity a, String tag) throws Exception {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The ten-second budget starts at the first call. The condition is checked before every
        // sleep, so one that already holds returns at once without idling the looper.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
            // Idling runs the main-thread work posted by background callbacks, which is what
            // usually makes the condition come true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
