// Stand-in for the Upyun form-upload SDK (com.upyun.library, under the obfuscated names the app calls), written for this app.
package com.upyun.library.b;

/** Completion of an upload. */
public interface b {

    void a(boolean isSuccess, String result);
}
