/*
 * Supplies one shared HeapBridge instance; loading the class also constructs a TaggedLogger with
 * the tag HeapBridge without keeping a reference to it.
 */
package app.heap;

import app.logging.TaggedLogger;

import bridge.HeapBridge;

public final class HeapBridgeHolder implements HeapBridge {
    public static final HeapBridgeHolder INSTANCE = new HeapBridgeHolder();

    static {
        new TaggedLogger("HeapBridge");
    }
}
