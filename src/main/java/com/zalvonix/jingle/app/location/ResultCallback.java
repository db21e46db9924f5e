/*
 * Callback that carries the single boolean outcome of an operation.
 */
package com.zalvonix.jingle.app.location;

public interface ResultCallback {
    void onResult(boolean result);
}
