/*
 * Returns the id of the thread that calls it.
 */
package app.util.concurrent;

public abstract class CurrentThreads {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
