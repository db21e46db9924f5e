/*
 * Keeps the signed-in user's profile and one UI flag in a private SharedPreferences file, through
 * a process-wide singleton that holds one shared Editor. saveUser writes a logged-in profile and
 * resetDefaults returns to the guest state. isLoggedIn and getUser read the profile back, with
 * guest defaults for missing keys. Every write method commits synchronously.
 */
package com.zalvonix.jingle.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvonix.jingle.app.entity.User;

public class PrefsUtil {
    String logTag = "SharedPreferencesUtils";
    private Context context;
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    /**
     * Created once by getInstance, and the first caller's Context is kept for the life of the
     * process.
     */
    static PrefsUtil instance;

    private PrefsUtil() {
    }

    private PrefsUtil(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("dingdangbaole", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public static PrefsUtil getInstance(Context context) {
        // Locking on the class makes the null check and the creation atomic, so concurrent first
        // calls get the same instance.
        synchronized (PrefsUtil.class) {
            if (instance == null)
                instance = new PrefsUtil(context);
            return instance;
        }
    }

    public void resetDefaults() {
        // Writes the guest placeholder uuid that isLoggedIn treats as logged out, and removes the
        // stored phone.
        this.editor.putString("user_uuis", "12345678");
        this.editor.putString("nick_name", "游客");
        this.editor.putString("avator", "");
        this.editor.putString("user_desc", "");
        this.editor.putString("gender", "");
        this.editor.putString("type", "PHONE");
        this.editor.putString("token", "");
        this.editor.remove("phone");
        this.editor.commit();
    }

    public void saveUser(User user) {
        Logger.log(this.logTag, "save user: " + user.getAvatar());
        // Key names such as user_uuis and avator must stay identical across saveUser,
        // resetDefaults, isLoggedIn and getUser.
        this.editor.putString("user_uuis", user.getUser_uuid());
        this.editor.putString("nick_name", user.getNickname());
        this.editor.putString("avator", user.getAvatar());
        this.editor.putString("user_desc", user.getUser_desc());
        this.editor.putString("gender", user.getGender());
        this.editor.putString("phone", user.getPhone());
        this.editor.putString("token", user.getToken());
        // Type is cleared for a saved account, while resetDefaults sets it to PHONE for a guest.
        this.editor.putString("type", "");
        this.editor.commit();
    }

    public void setCouldScrollOverStatusBar(boolean could) {
        this.editor.putBoolean("could_scroll_over_status_bar", could);
        this.editor.commit();
    }

    // The placeholder uuid "12345678" marks a guest.
    public boolean isLoggedIn() {
        Logger.log(this.logTag,
                "local user uuid: " + this.prefs.getString("user_uuis", "12345678"));
        return !this.prefs.getString("user_uuis", "12345678").equals("12345678");
    }

    public User getUser() {
        User user = new User();
        // Defaults apply per key, so a store that was never written yields a guest user with
        // placeholder fields.
        user.setUser_uuid(this.prefs.getString("user_uuis", "12345678"));
        user.setNickname(this.prefs.getString("nick_name", "游客"));
        user.setAvatar(this.prefs.getString("avator", "134d456"));
        user.setUser_desc(this.prefs.getString("user_desc", "这个家伙太懒,什么都没留下"));
        user.setGender(this.prefs.getString("gender", "男"));
        user.setPhone(this.prefs.getString("phone", "123456"));
        // For a guest this stages type and token on the shared editor, and they reach storage with
        // the next commit made by another method.
        if (!isLoggedIn()) {
            this.editor.putString("type", "PHONE");
            this.editor.putString("token", "");
        }
        return user;
    }

    public boolean getCouldScrollOverStatusBar() {
        return this.prefs.getBoolean("could_scroll_over_status_bar", false);
    }
}
