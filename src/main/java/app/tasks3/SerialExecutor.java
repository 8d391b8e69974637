/*
 * Runs runnables one at a time in submission order. enqueue chains each runnable as a continuation
 * of the previous tail task on the executor, and swaps the tail under the lock so concurrent
 * callers cannot fork the chain. The tail starts as an already completed task. execute skips the
 * chain and submits directly.
 */
package app.tasks3;

import app.tasks.Continuation2;
import app.tasks.Task2;
import app.ui3.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService executor;
    public Task2 tail = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final Task2 enqueue(Runnable runnable) {
        Task2 continueWith;
        Continuation2 continuation = new TaskCallbacks(runnable);
        synchronized (this.lock) {
            continueWith = this.tail.continueWith(this.executor, continuation);
            this.tail = continueWith;
        }
        return continueWith;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
