/*
 * Loops taking the next AsyncTimeout under AsyncTimeout.lock and calls timedOut on it after the
 * lock is released. The thread ends only when the taken node is the shared head, after head has
 * been cleared. An InterruptedException is swallowed and the loop starts again.
 */
package io.bytes;

import app.codec.TypedProvider;
import app.view.StateHolder;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class CleanupThread extends Thread {
    public CleanupThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    StateHolder companion = AsyncTimeout.Companion;
                    ReentrantLock lock = AsyncTimeout.lock;
                    lock.lock();
                    AsyncTimeout timeout;
                    try {
                        timeout = TypedProvider.takeNextTimeout();
                        // Getting the head node back means the thread should stop.
                        if (timeout == AsyncTimeout.head) {
                            AsyncTimeout.head = null;
                            return;
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        lock.unlock();
                    }
                    // timedOut runs outside the lock, so its work does not hold up other threads
                    // waiting for that lock. A null result just loops back to ask again.
                    if (timeout != null) {
                        timeout.timedOut();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
