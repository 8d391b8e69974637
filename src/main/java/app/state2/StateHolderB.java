/*
 * Wraps a single PreferenceStore, set once by the constructor, in a final field.
 */
package app.state2;

import app.prefs.PreferenceStore;

public final class StateHolderB {
    public final PreferenceStore state;

    public StateHolderB(PreferenceStore preferenceStore) {
        this.state = preferenceStore;
    }
}
