/*
 * Forwards every dispatcher call to one of two dispatchers, chosen again on each call from the
 * atomic field b. While b is 1, work goes to the unconfined dispatcher; any other value sends it
 * to the wrapped delegate. Since b starts at 1, the delegate is used only after b is changed
 * through stateUpdater or the public field.
 */
package ui.painter2;

import coroutines.DispatcherProvider;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatchCoroutineDispatcher extends CoroutineDispatcher {

    /**
     * Binds to the field b by name, so renaming b or making it non-volatile makes class
     * initialisation fail.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "b");
    public final CoroutineDispatcher delegate;

    // Looked up by name through stateUpdater; 1 routes work to the unconfined dispatcher
    public volatile int b;

    public DeferredDispatchCoroutineDispatcher(final CoroutineDispatcher delegate) {
        this.delegate = delegate;
        this.b = 1;
    }

    public final CoroutineDispatcher resolveDispatcher() {
        final boolean deferMode = stateUpdater.get(this) == 1;
        final CoroutineDispatcher selected = deferMode ? DispatcherProvider.unconfined : delegate;
        return selected;
    }

    @Override
    public void dispatch(final CoroutineContext context,
                         final Runnable block) {
        resolveDispatcher().dispatch(context, block);
    }

    @Override
    public void dispatchYield(final CoroutineContext context,
                              final Runnable block) {
        resolveDispatcher().dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(final CoroutineContext context) {
        return resolveDispatcher().isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(final int parallelism,
                                                  final String s) {
        // The returned view wraps whichever dispatcher was chosen at this call and does not follow
        // later changes of b.
        return resolveDispatcher().limitedParallelism(parallelism, s);
    }

    @Override
    public String toString() {
        // Names only the delegate, whichever dispatcher is currently chosen.
        final CoroutineDispatcher target = delegate;
        final String output = "DeferredDispatchCoroutineDispatcher(delegate=" + target + ")";
        return output;
    }
}
