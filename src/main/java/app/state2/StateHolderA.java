/*
 * Wraps a single PreferenceStore, fixed at construction, in its final state field.
 */
package app.state2;

import app.prefs.PreferenceStore;

public final class StateHolderA {
    public final PreferenceStore state;

    public StateHolderA(PreferenceStore preferenceStore) {
        this.state = preferenceStore;
    }
}
