/*
 * Context element with one operation, attachTo, which takes a CoroutineContext and returns an
 * object.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public abstract interface ContextAttachable extends CoroutineContext.Element {
  Object attachTo(CoroutineContext coroutineContext);
}
