/*
 * Drives the account screens end to end against the local backend. Helpers type into fields by id,
 * click buttons and poll with waitFor until the backend or the activity shows the outcome.
 * typeCode reads the code the backend recorded for the phone, so a flow needing a code must call
 * it before its submit click. Each test registers its own phone number, so users kept by the
 * shared backend across the class never collide.
 */
package com.zalvonix.jingle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dingdan.jingle.R;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalvonix.jingle.AppTest;
import com.zalvonix.jingle.app.db.BaseApplication;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.util.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Register, sign in (phone and QQ), reset the password. */
public class AccountJobsTest extends AppTest {

    static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Asks for a code on the screen (register or forgot password) and types the one the stand-in sent. */
    static void typeCode(Activity a, String phone) throws Exception {
        type(a, R.id.user_login, phone);
        click(a, R.id.send_phone_code);
        // The code request is answered on another thread; waiting for lastCode to be non-null
        // keeps null from being typed into the field.
        waitFor(() -> backend.lastCode(phone) != null);
        type(a, R.id.phone_code_edittext, backend.lastCode(phone));
    }

    /** Registers through the register screen; returns it once it has opened home. */
    static RegisterActivity register(String phone, String password) throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        typeCode(a, phone);
        type(a, R.id.password, password);
        click(a, R.id.register_layout);
        // Registration completes asynchronously; the first started activity is the signal, and the
        // caller reads it with getNextStartedActivity.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return a;
    }

    static LoginActivity login(String phone, String password) {
        Intent intent = new Intent().putExtra("HOME_ACTIVITY_TO_LOGIN", true);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(a, R.id.user_login, phone);
        type(a, R.id.password, password);
        click(a, R.id.login_layout);
        // Returns right after the click without waiting. Empty-field toasts are checked
        // synchronously, while a server answer must be awaited by the caller.
        return a;
    }

    @Test
    public void registerWithTheSentCodeOpensHome() throws Exception {
        RegisterActivity a = register("13800000001", "secret1");
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app().isLoggedIn());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInChecksFieldsAndPassword() throws Exception {
        register("13800000002", "secret2");
        LoginActivity empty = login("", "");
        // Asserted without waiting, so the empty-field checks happen on the click itself, before
        // any request.
        assertEquals("手机号码不能为空!", ShadowToast.getTextOfLatestToast());
        type(empty, R.id.user_login, "13800000002");
        click(empty, R.id.login_layout);
        assertEquals("密码不能为空!", ShadowToast.getTextOfLatestToast());

        LoginActivity wrong = login("13800000002", "nope");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in leaves the screen open, while a good one finishes it, which is what
        // waitFor(ok::isFinishing) below relies on.
        assertFalse(wrong.isFinishing());

        LoginActivity ok = login("13800000002", "secret2");
        waitFor(ok::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The signed-in user must reach both the saved preferences and the application's current
        // user.
        assertEquals("13800000002", PrefsUtil.getInstance(app()).getUser().getPhone());
        assertEquals("13800000002", app().getCurrentUser().getPhone());
    }

    @Test
    public void resetPasswordThenSignInWithTheNewOne() throws Exception {
        register("13800000003", "old");
        ForgetPasswordActivity a = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        typeCode(a, "13800000003");
        type(a, R.id.password, "new");
        click(a, R.id.modify_layout);
        waitFor(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // Only the new password is used here, so a finished login proves the reset reached the
        // backend.
        LoginActivity ok = login("13800000003", "new");
        waitFor(ok::isFinishing);
        assertEquals("13800000003", app().getCurrentUser().getPhone());
    }

    @Test
    public void qqSignInSendsTheProfileToLogin3rd() throws Exception {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "qq-openid-1");
        profile.put("screen_name", "QQ小明");
        // The avatar URL points at the backend's file path, so any image fetch during login stays
        // on the local server.
        profile.put("profile_image_url", backend.getBaseUrl() + "files/a.png");
        profile.put("gender", "1");
        UMShareAPI.setAuthorisedProfileForTest(SHARE_MEDIA.QQ, profile);
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            click(a, R.id.qq_login_layout);
            waitFor(a::isFinishing);
            assertEquals("QQ小明", app().getCurrentUser().getNickname());
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Setting null in finally clears the profile even when an assertion fails.
            UMShareAPI.setAuthorisedProfileForTest(SHARE_MEDIA.QQ, null);
        }
    }

    @Test
    public void readingTheSavedUserKeepsItsToken() throws Exception {
        // PrefsUtil keeps the context of the test that first made it
        ReflectionHelpers.setStaticField(PrefsUtil.class, "instance", null);
        PrefsUtil prefs = PrefsUtil.getInstance(app());
        prefs.saveUser(new Gson().fromJson("{\"user_uuid\":\"u-9\",\"token\":\"t-9\"}", User.class));
        // getUser and setCouldScrollOverStatusBar run between the save and the read, so the token
        // must survive both in the prefs file.
        prefs.getUser();
        prefs.setCouldScrollOverStatusBar(true);
        // Read straight from the named prefs file, not through PrefsUtil, so this checks what is
        // actually stored.
        assertEquals("t-9", app().getSharedPreferences("dingdangbaole", Context.MODE_PRIVATE).getString("token", null));
    }
}
