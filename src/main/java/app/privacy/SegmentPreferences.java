/*
 * Declares the last-segment key (prefType 2) and the trackable key (prefType 1), each linked to
 * its PreferenceKey2.
 */
package app.privacy;

public abstract class SegmentPreferences {
    public static final PreferenceKey LAST_SEGMENT = new PreferenceKey(2, "last_segment", "d1cd941e9361399f0433d63e6f7d7c76", PreferenceKey2.LAST_SEGMENT);
    public static final PreferenceKey TRACKABLE = new PreferenceKey(1, "trackable", "41acbd06dbc9316d28c0db48b144aaf8", PreferenceKey2.IS_TRACKABLE);
}
