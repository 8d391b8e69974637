/*
 * Holds a CheckoutJob as source and a PreferenceStore as state, both set once in the constructor.
 */
package app.state2;

import app.prefs.PreferenceStore;

public final class SourcedState {
    public final CheckoutJob source;
    public final PreferenceStore state;

    public SourcedState(CheckoutJob coroutineScope, PreferenceStore preferenceStore) {
        this.source = coroutineScope;
        this.state = preferenceStore;
    }
}
