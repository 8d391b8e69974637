/*
 * A single operation run with a coroutine Continuation, returning its result as an Object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
    Object execute(Continuation continuation);
}
