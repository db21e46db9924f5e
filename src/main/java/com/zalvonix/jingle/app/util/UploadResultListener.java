/*
 * Receives whether an upload succeeded, together with the server's response text.
 */
package com.zalvonix.jingle.app.util;

public interface UploadResultListener {
    void onUploadResult(boolean result, String response);
}
