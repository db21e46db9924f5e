/*
 * Application subclass that sets up OkHttpClientManager and Fresco when the process starts. It
 * also caches the current user, which is loaded lazily from PrefsUtil. setUser changes only the
 * cached copy, while saveUser also writes it through PrefsUtil.
 */
package com.zalvonix.jingle.app.db;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zalvonix.jingle.app.entity.User;
import com.zalvonix.jingle.app.factory.FrescoConfig;
import com.zalvonix.jingle.app.net.OkHttpClientManager;
import com.zalvonix.jingle.app.util.PrefsUtil;

/**
 * Holds the current user, a guest until one signs in, and starts the network client and Fresco.
 */
public class BaseApplication extends Application {

    private User user;

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClientManager.init(this);
        Fresco.initialize(this, FrescoConfig.getConfig(this));
    }

    public User getCurrentUser() {
        if (user == null) {
            // Loaded on first access; if PrefsUtil gives null, the load is tried again on the next
            // call.
            user = PrefsUtil.getInstance(this).getUser();
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void saveUser(User user) {
        setUser(user);
        // The cached copy is replaced before the user is written to preferences.
        PrefsUtil.getInstance(this).saveUser(user);
    }

    // The placeholder uuid "12345678" marks a guest, as in PrefsUtil.
    public boolean isLoggedIn() {
        return !"12345678".equals(getCurrentUser().getUser_uuid());
    }

    public boolean isGuide() {
        // Always false.
        return false;
    }
}
