/*
 * Launches the app through AppLauncher with the value 4000 and checks the exact sequence of
 * activity classes it reached.
 */
package com.zalvonix.jingle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalvonix.jingle.app.HomeActivity;
import com.zalvonix.jingle.app.MainActivity;
import com.zalvonix.jingle.app.OneActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startShowsTheSplashThenHome() throws Exception {
        List<Class<?>> reached = new ArrayList<>();
        for (Activity activity : AppLauncher.launch(4000)) {
            reached.add(activity.getClass());
        }
        // List equality checks the order too, and that no other activity came in between.
        assertEquals(List.of(MainActivity.class, OneActivity.class, HomeActivity.class), reached);
    }
}
