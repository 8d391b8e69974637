/*
 * Wraps a Preferences2 and calls load and then sync on it in the constructor, so both have run
 * before the holder can be used.
 */
package app.preferences;

import settings.Preferences2;

public final class PreferencesHolder {
    public final Preferences2 preferences;

    public PreferencesHolder(Preferences2 preferences2) {
        this.preferences = preferences2;
        preferences2.load();
        preferences2.sync();
    }
}
