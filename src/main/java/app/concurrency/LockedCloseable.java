/*
 * Closing builds a DorneVexProvidersLambda over the held Koin scope and invokes it while
 * synchronized on that scope, so two closes of the same scope never run at once.
 */
package app.concurrency;

import app.di.DorneVexProvidersLambda;

import org.koin.core.scope.Scope;

/**
 * Closeable that runs its closing action while holding the resource's monitor.
 */
public final class LockedCloseable implements AutoCloseable {

    public final Scope resource;

    public LockedCloseable (final Scope resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
        final Scope scope = resource;
        final DorneVexProvidersLambda action = new DorneVexProvidersLambda(scope, 3);
        synchronized (scope) {
            action.invoke();
        }
    }
}
