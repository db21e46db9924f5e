/*
 * Follows the app through its activities under Robolectric. launch builds each started activity
 * through setup() with window focus, advances the main looper 50 ms per turn and polls the shadow
 * application for the next started intent. screenshot draws the decor view twice, one app-clock
 * second apart, and writes the second drawing as a PNG.
 */
package com.zalvonix.jingle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does, with the stand-in backend on 127.0.0.1 (AppTest): the
 * manifest's launcher activity, then every activity that the app itself starts, each printed as
 * it is reached; each screen is written to target/screens/N-Name.png as the app leaves it, and the
 * last one also to -Dscreen=path (default target/screen.png).
 * Run: mvn test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    /** Launches the app and follows it until no new activity starts for quietMillis. */
    public static List<Activity> launch(long quietMillis) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<Activity> reached = new ArrayList<>();
        long lastStart = 0;
        // Runs while an intent is waiting or until quietMillis passes after the last start;
        // example with 5000: a screen that starts the next one 2 s after opening is followed, but
        // one that waits 6 s is not.
        while (intent != null || System.currentTimeMillis() - lastStart < quietMillis) {
            if (intent != null) {
                if (!reached.isEmpty()) {
                    // The previous screen is captured just before the next one is built, so it
                    // shows its state as the app leaves it.
                    screenshot(reached.get(reached.size() - 1), reached.size());
                }
                // Only the class name comes from the intent; the intent itself is also passed to
                // buildActivity, so the activity sees its extras.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // as the host does, the shown activity's window gets the focus
                reached.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get());
                System.out.println("reached: " + type.getName());
                lastStart = System.currentTimeMillis();
            } else {
                Thread.sleep(50);
            }
            // the app's clock goes on with the real one (animations, fades)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity consumes the next intent the app started, or returns null
            // when there is none.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return reached;
    }

    /** Draws the activity's window into target/screens/N-Name.png. */
    public static void screenshot(Activity activity, int n) throws Exception {
        new File("target/screens").mkdirs();
        screenshot(activity, "target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Width and height come from the layout that setup() performed; createBitmap throws if
        // either is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // a first frame starts the images' fade-in, which a device's later frames finish
        root.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + path);
    }

    @Test
    public void start() throws Exception {
        List<Activity> reached = launch(5000);
        // The loop captures a screen only when a newer one starts, so the last activity is saved
        // here, once numbered and once at the chosen path.
        screenshot(reached.get(reached.size() - 1), reached.size());
        screenshot(reached.get(reached.size() - 1), System.getProperty("screen", "target/screen.png"));
    }
}
