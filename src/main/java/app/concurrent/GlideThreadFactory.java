/*
 * Creates each worker thread with a numbered name built from the factory's name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    /**
     * Counter for the next thread's suffix, starting at 0; with name "disk" the first thread is
     * "glide-disk-thread-0", the next "glide-disk-thread-1".
     */
    public int threadCount;
    public final String name;
    public final boolean daemon;

    public GlideThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final synchronized Thread newThread(Runnable runnable) {
        FactoryThread thread;
        thread = new FactoryThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount);
        this.threadCount++;
        return thread;
    }
}
