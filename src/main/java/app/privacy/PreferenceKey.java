/*
 * Bundles a preference's numeric type, key name, prefId string and the PreferenceKey2 it maps to.
 * PrivacyPreferences and SegmentPreferences declare their constants with it.
 */
package app.privacy;

import app.tracking.TextUtilsKt;

public final class PreferenceKey {
    public final String key;
    public final PreferenceKey2 source;
    public final int prefType;
    public final String prefId;

    public PreferenceKey(int prefType, String str, String prefId, PreferenceKey2 preferenceKey2) {
        TextUtilsKt.requireNotNull(prefType, "prefType");
        this.prefType = prefType;
        this.key = str;
        this.prefId = prefId;
        this.source = preferenceKey2;
    }
}
