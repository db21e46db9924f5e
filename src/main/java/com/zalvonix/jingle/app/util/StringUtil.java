/*
 * Provides a null-safe blank test and a phone check that accepts any trimmed string of exactly 11
 * characters, without checking that they are digits.
 */
package com.zalvonix.jingle.app.util;

public class StringUtil {

    public static boolean isBlank(String str) {
        return (str == null || str.trim().length() == 0);
    }

    public static boolean isPhoneNumber(String phone) {
        if (isBlank(phone)) {
            return false;
        }
        phone = phone.trim();
        return (phone.length() == 11);
    }
}
