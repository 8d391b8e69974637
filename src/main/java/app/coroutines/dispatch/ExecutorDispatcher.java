/*
 * Base for dispatchers that run coroutine blocks on a DispatcherExecutor held in a public field,
 * which subclasses must assign before the first dispatch. Normal dispatch and yield both go
 * through DispatcherExecutor.dispatchWithDefaults and differ only in the integer they pass.
 */
package app.coroutines.dispatch;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    public DispatcherExecutor executor;

    @Override // coroutines.ExecutorCoroutineDispatcher
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override // coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherExecutor.dispatchWithDefaults(this.executor, runnable, 6);
    }

    @Override // coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherExecutor.dispatchWithDefaults(this.executor, runnable, 2);
    }
}
