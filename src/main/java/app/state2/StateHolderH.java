/*
 * Keeps one PreferenceStore in a final state field assigned at construction.
 */
package app.state2;

import app.prefs.PreferenceStore;

public final class StateHolderH {
    public final PreferenceStore state;

    public StateHolderH(PreferenceStore preferenceStore) {
        this.state = preferenceStore;
    }
}
