/*
 * Provider whose get returns one of two fields of the wrapped source, chosen by kind, after a null
 * check.
 */
package messaging.providers;

import app.task2.AppContext;

import com.google.firebase.messaging.z_2;

import components.ComponentProvider;

import inject.ActionInfo;

import util.Checks;

public final class ValueProvider implements ActionInfo {
    public final int kind;
    public final z_2 source;

    public ValueProvider(z_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 returns field b as an AppContext, and any other kind returns field e as a
            // ComponentProvider.
            case 0:
                AppContext appContext = (AppContext) this.source.b;
                // The field is read again on every call and passed through Checks.checkNotNull
                // before it is returned.
                Checks.checkNotNull(appContext);
                return appContext;
            default:
                ComponentProvider componentProvider = (ComponentProvider) this.source.e;
                Checks.checkNotNull(componentProvider);
                return componentProvider;
        }
    }
}
