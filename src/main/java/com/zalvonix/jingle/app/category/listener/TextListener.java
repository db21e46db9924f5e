package com.zalvonix.jingle.app.category.listener;

/**
 * Password reset requests: send a code to a phone, then set a new password with that code.
 */
public interface TextListener {
    void sendCode(String phone);
    void modifyPassword(String phone, String password, String code);
}
