/*
 * Stateless singleton whose only member is the shared INSTANCE reference.
 */
package app.coroutines.dispatch;

public final class DispatcherLock {
    public static final DispatcherLock INSTANCE = new DispatcherLock();
}
