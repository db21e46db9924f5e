package com.android.internal.util;

/**
 * Stand-in for the framework's hidden Predicate interface, which Fresco 0.9.0's caches take and
 * which Android 15 (the android-all that Robolectric runs here) no longer has.
 */
public interface Predicate<T> {

    boolean apply(T t);
}
