/*
 * Keeps bit flags for a node in one atomic integer, so that any thread can test them and set them
 * without a lock.
 */
package parcel.creators;

import java.util.concurrent.atomic.AtomicInteger;

import platform.AtomicInt;

public abstract class FlagHolder implements Node {

    public final AtomicInt flags = new AtomicInt(0);

    /**
     * True when any bit of flag is set, so a mask of several bits passes if only one of them is
     * present.
     */
    public final boolean hasFlag(int flag) {
        return (flag & flags.get()) != 0;
    }

    public final void addFlag(int flag) {
        AtomicInteger atomicFlags;
        int current;
        // Compare-and-set loop. It returns early if any bit of flag is already set, or else
        // retries until the OR is stored with no other thread changing the word in between. For
        // example, current 0b01 and flag 0b10 stores 0b11.
        do {
            atomicFlags = flags;
            current = atomicFlags.get();
            if ((current & flag) != 0) {
                return;
            }
        } while (!atomicFlags.compareAndSet(current, flag | current));
    }
}
