package com.zalvonix.jingle.app.category.listener;

/**
 * Login requests: with phone and password, or with a third-party account's details.
 */
public interface ShareListener {
    void login(String phone, String password);
    void loginThirdParty(String openId, String nickname, String avatar, String userDesc, String gender);
}
