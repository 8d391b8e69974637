/*
 * Key class for CoroutineContext lookups.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class SchedulerKey implements CoroutineContext.Key {
}
