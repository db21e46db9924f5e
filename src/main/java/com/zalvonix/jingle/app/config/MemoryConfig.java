/*
 * Computed once when the class loads; min keeps the long-to-int cast from overflowing.
 */
package com.zalvonix.jingle.app.config;

/**
 * Memory given to Fresco's bitmap cache: an eighth of the heap.
 */
public class MemoryConfig {

    public static int cacheSize = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
}
