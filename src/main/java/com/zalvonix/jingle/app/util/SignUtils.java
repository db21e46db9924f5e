/*
 * Delegates signing entirely to Md5Utils.md5 over the given content.
 */
package com.zalvonix.jingle.app.util;

public class SignUtils {

    // the "sign" header: MD5 hex digest of the string
    public static String sign(String content) {
        return Md5Utils.md5(content);
    }
}
