/*
 * Checks the profile screen, the call-service dialog and the settings screen for a user stored
 * with `saveUser` before each test. Each test builds its activity, clicks a row, and reads what
 * Robolectric recorded as started. Logout is checked on both the application and `PrefsUtil`,
 * because both report whether someone is signed in.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.dingdan.jingle.R;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Profile and logout, call service, settings (agreement, version). */
public class ProfileJobsTest extends AppTest {

    /**
     * Set before each test and kept, so the login state can still be checked after the screen has
     * logged out.
     */
    BaseApplication app;

    @Before
    public void signIn() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        User user = new User();
        user.setUser_uuid("u-1");
        user.setNickname("小明");
        // `saveUser` is used rather than `setUser`, so the logout checks have a signed-in state in
        // `PrefsUtil` as well as in the application.
        app.saveUser(user);
    }

    @Test
    public void profileShowsNicknameAndLogoutMakesAGuest() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("小明", ((TextView) a.findViewById(R.id.mine_personal_nickname)).getText().toString());
        // Logging out from the profile closes the screen and clears both login flags, as the next
        // assertions check.
        a.findViewById(R.id.logout).performClick();
        assertTrue(a.isFinishing());
        assertFalse(app.isLoggedIn());
        assertFalse(PrefsUtil.getInstance(app).isLoggedIn());
    }

    @Test
    public void personalAndGroupRowsOpenTheirScreens() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals(UpdateMyMessageActivity.class.getName(), opened(a, R.id.mine_personal_info));
        assertEquals(SelectGroupMessageActivity.class.getName(), opened(a, R.id.mine_personal_group_info));
    }

    /** Taps the row and names the screen it started. */
    static String opened(ProfileActivity a, int rowId) {
        a.findViewById(rowId).performClick();
        // Each call takes the next started intent off Robolectric's queue, so calls in a row
        // return intents in the order they were started. If nothing was started it returns null,
        // and `getComponent` then throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void callServiceDialsTheNumber() throws Exception {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        a.findViewById(R.id.call_service).performClick();
        // The dialog fragment is committed asynchronously under the tag "call", so it is polled
        // for before use.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("call") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("call");
        // The fragment exists before its view does, so the view is awaited separately.
        waitFor(() -> dialog.getView() != null);
        assertEquals("拨打客服电话:4001234567", ((TextView) dialog.getView().findViewById(R.id.message_content)).getText().toString());
        // The right button accepts and dials.
        dialog.getView().findViewById(R.id.dlgbtn_right).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number in the message and the `tel:` URI are the same digits.
        assertEquals("tel:4001234567", call.getDataString());
    }

    @Test
    public void settingsOpenAgreementAndVersion() {
        SettingAndExitActivity a = Robolectric.buildActivity(SettingAndExitActivity.class).setup().get();
        a.findViewById(R.id.frg_setting_user_protocal).performClick();
        assertEquals(ProtocalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.frg_setting_version).performClick();
        Intent version = shadowOf(a).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), version.getComponent().getClassName());

        // The version screen is built from the intent the settings screen actually started, so it
        // receives whatever extras settings put there.
        VersionActivity v = Robolectric.buildActivity(VersionActivity.class, version).setup().get();
        assertEquals("1.0", ((TextView) v.findViewById(R.id.version)).getText().toString());

        // Settings can log out too, after which the application must report a guest.
        a.findViewById(R.id.frg_setting_logout).performClick();
        assertFalse(app.isLoggedIn());
        // back on home as a guest: the profile under the settings closes too
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // `FLAG_ACTIVITY_CLEAR_TOP` is tested bit by bit, since other flags may be set alongside
        // it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
