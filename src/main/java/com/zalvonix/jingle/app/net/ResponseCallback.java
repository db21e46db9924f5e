/*
 * Receives an OkHttpAsyncTask result on the main thread: onSuccess gets the parsed object or raw
 * string, and onError is called when nothing came back.
 */
package com.zalvonix.jingle.app.net;

public interface ResponseCallback<T> {
    void onSuccess(T responseMessage);

    void onError();
}
