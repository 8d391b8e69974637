/*
 * Publishes one shared pool instance whose backing store is an empty ArrayDeque, created once at
 * class load.
 */
package app.json;

import kotlin.collections.ArrayDeque;

public final class BufferPool extends com.google.crypto.tink.shaded.protobuf.k_2 {

    public static final BufferPool instance;

    static {
        BufferPool bufferPool = new BufferPool();
        bufferPool.b = new ArrayDeque();
        instance = bufferPool;
    }
}
