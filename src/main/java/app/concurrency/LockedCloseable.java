package app.concurrency;

import app.di.DorneVexProvidersLambda;

import scope.KoinScope;

/**
 * Closeable that runs its closing action while holding the resource's monitor.
 */
public final class LockedCloseable implements AutoCloseable {

    public final KoinScope resource;

    public LockedCloseable (final KoinScope resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        final KoinScope scope = resource;
        final DorneVexProvidersLambda action = new DorneVexProvidersLambda(scope, 3);
        synchronized (scope) {
            action.invoke();
        }
    }
}
