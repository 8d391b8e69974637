/*
 * Pairs a plain int count with a ReentrantLock; nothing here takes the lock around count.
 */
package app.cache3;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {

    public final ReentrantLock lock = new ReentrantLock();

    public int count;
}
