/*
 * A coroutine exception handler that logs each uncaught throwable as a warning through the process
 * lifecycle owner's logger, and does nothing else with it.
 */
package app.lifecycle3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LifecycleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LifecycleExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        ProcessLifecycleOwner2.logger.warn("SafeProcessLifeCycle Failed to add/remove observer", throwable);
    }
}
