/*
 * Robolectric shadow for Fresco's NativeMemoryChunk that keeps each chunk as a Java byte array in
 * a sorted map keyed by a made-up start address. nativeAllocate hands out addresses and nativeFree
 * drops the entry. The copy and read methods map any address inside a chunk to its array and
 * offset through floorEntry. The static initializer is replaced by an empty one, so initialising
 * the class loads nothing native.
 */
package com.zalvonix.jingle;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import java.util.Map;
import java.util.TreeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's side of Fresco 0.9.0: its encoded images live in native memory
 * through libimagepipeline.so, an Android library that a JVM can't load. Here each chunk is a
 * Java byte array at a made-up address, so that the pipeline can fetch and decode images.
 */
@Implements(NativeMemoryChunk.class)
public class ShadowNativeMemoryChunk {
    private static final TreeMap<Long, byte[]> blocks = new TreeMap<>();
    /**
     * Addresses start at 1 << 20 (1048576) and only grow, so a freed address is never handed out
     * again.
     */
    private static long next = 1L << 20;

    @Implementation
    protected static void __staticInitializer__() {
    }

    private static synchronized Map.Entry<Long, byte[]> block(long address) {
        // floorEntry picks the chunk with the greatest start at or below the address, so any
        // address inside a chunk resolves to that chunk.
        return blocks.floorEntry(address);
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long address = next;
        blocks.put(address, new byte[size]);
        // Each chunk is followed by a gap of 1 << 20, so an address just past one chunk's end
        // never falls into the next. Allocating 100 at 1048576 moves next to 1048576 + 100 +
        // 1048576 = 2097252.
        next += size + (1L << 20);
        return address;
    }

    @Implementation
    protected static synchronized void nativeFree(long address) {
        blocks.remove(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> b = block(address);
        // The array offset is the distance from the chunk's start; for a chunk at 1048576, address
        // 1048586 reads from index 10.
        System.arraycopy(b.getValue(), (int) (address - b.getKey()), array, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> b = block(address);
        System.arraycopy(array, offset, b.getValue(), (int) (address - b.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> dst = block(to);
        Map.Entry<Long, byte[]> src = block(from);
        System.arraycopy(src.getValue(), (int) (from - src.getKey()), dst.getValue(), (int) (to - dst.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> b = block(address);
        return b.getValue()[(int) (address - b.getKey())];
    }
}
