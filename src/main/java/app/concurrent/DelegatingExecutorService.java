/*
 * Wraps a ThreadPoolExecutor and forwards every ExecutorService method, and toString, to it
 * unchanged. The one method with its own logic is close(). It asks the pool to shut down, then
 * blocks until the pool has terminated. If the waiting thread is interrupted, close() escalates
 * once to shutdownNow and restores the interrupt flag before it returns. The delegate is the only
 * state these methods share, and it is fixed at construction.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    /**
     * Ten seconds in milliseconds (10 * 1000 = 10000), assigned once in the static initializer.
     */
    public static final long shutdownTimeoutMillis;
    public static volatile int activeCount;
    /**
     * The pool that every method forwards to; it is set once in the constructor and never
     * replaced.
     */
    public final ThreadPoolExecutor delegate;

    static {
        shutdownTimeoutMillis = TimeUnit.SECONDS.toMillis(10L);
    }

    /**
     * Stores the executor without checking it; a null executor would throw NullPointerException on
     * the first forwarded call.
     */
    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            ThreadPoolExecutor delegate = this.delegate;
            // Checking termination first lets an already-terminated pool skip both the shutdown
            // and the wait.
            boolean terminated = delegate.isTerminated();
            if (!terminated) {
                // shutdown() rejects new tasks but lets queued and running ones finish, so the
                // wait below covers their completion.
                shutdown();
                boolean interrupted = false;
                // Wait for termination; on the first interrupt force shutdown and remember it.
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until awaitTermination returns true,
                        // so close() can block for as long as tasks keep running.
                        terminated = delegate.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt triggers shutdownNow, which interrupts workers
                        // and drops queued tasks; later interrupts just continue the wait.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Catching InterruptedException cleared the thread's flag, so it is set again
                    // here for the caller to see.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
