/*
 * Anything that exposes a CoroutineContext to the coroutine helpers.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public abstract interface CoroutineScopeOwner {
  CoroutineContext getCoroutineContext();
}
