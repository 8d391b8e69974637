/*
 * Provides the shared Dispatchers.Default dispatcher. Its single instance is built once in a
 * static initializer around a DispatcherExecutor sized from DispatcherConfig. Closing it is
 * refused. limitedParallelism returns this dispatcher, or wraps it, only when the requested limit
 * reaches the core pool size.
 */
package app.coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import util.heap.DispatcherChecker;
import util.heap.LimitedDispatcher;

public final class DefaultDispatcher extends ExecutorDispatcher {
    public static final DefaultDispatcher Default;

    static {
        int corePoolSize = DispatcherConfig.corePoolSize;
        int maxPoolSize = DispatcherConfig.maxPoolSize;
        long idleWorkerKeepAliveNs = DispatcherConfig.idleWorkerKeepAliveNs;
        String schedulerName = DispatcherConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.executor = new DispatcherExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        Default = dispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override // coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int r2, String str) {
        DispatcherChecker.checkParallelism(r2);
        // With corePoolSize 4, a request for 4 or more returns this dispatcher, or a named
        // LimitedDispatcher around it when str is non-null. A request for 3 goes to the
        // superclass.
        if (r2 >= DispatcherConfig.corePoolSize) {
            return str != null ? new LimitedDispatcher(this, str) : this;
        }
        return super.limitedParallelism(r2, str);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
