/*
 * A coroutine exception handler, registered in a CoroutineContext under the key it is given, that
 * ignores every exception passed to it.
 */
package app.dispatch3;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The body is empty, so an uncaught coroutine exception that reaches this handler is dropped
     * with no logging and no rethrow.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }

    public SilentExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
