package app.privacy;

/**
 * Called with the PreferenceKey2 of a preference that changed.
 */
public interface PreferenceListener {
    void onPreferenceChanged(PreferenceKey2 preferenceKey2);
}
