// Stand-in for the Upyun form-upload SDK (com.upyun.library), written for this app: only the members the app calls.
package com.upyun.library.listener;

/** Completion of an upload. */
public interface UpCompleteListener {

    void onComplete(boolean isSuccess, String result);
}
