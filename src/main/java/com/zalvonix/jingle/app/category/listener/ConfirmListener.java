package com.zalvonix.jingle.app.category.listener;

/**
 * Registration requests: send a code to a phone, then register with phone, password and code.
 */
public interface ConfirmListener {
    void sendCode(String phone);
    void register(String phone, String password, String code);
}
