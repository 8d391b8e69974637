/*
 * Provides Dispatchers.IO without a pool of its own. Every block goes to the executor of
 * DefaultDispatcher.Default with the boolean after the block set to true, and yields also set the
 * last boolean. The first use therefore also runs DefaultDispatcher's static setup.
 */
package app.coroutines.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import util.heap.DispatcherChecker;
import util.heap.LimitedDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override // coroutines.CoroutineDispatcher
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultDispatcher.Default.executor.dispatch(block, true, false);
    }

    @Override // coroutines.CoroutineDispatcher
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultDispatcher.Default.executor.dispatch(block, true, true);
    }

    @Override // coroutines.CoroutineDispatcher
    public final CoroutineDispatcher limitedParallelism(int r2, String str) {
        DispatcherChecker.checkParallelism(r2);
        // The threshold here is maxPoolSize rather than corePoolSize, so IO accepts larger limits
        // before it delegates to the superclass.
        if (r2 >= DispatcherConfig.maxPoolSize) {
            return str != null ? new LimitedDispatcher(this, str) : this;
        }
        return super.limitedParallelism(r2, str);
    }

    @Override // coroutines.CoroutineDispatcher
    public final String toString() {
        return "Dispatchers.IO";
    }
}
