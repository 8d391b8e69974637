/*
 * Passes the given coroutine context unchanged to CoroutineContextHolder and adds no behaviour of
 * its own.
 */
package ui.painter2;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextHolderDispatcher extends CoroutineContextHolder {

    public CoroutineContextHolderDispatcher(final CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
