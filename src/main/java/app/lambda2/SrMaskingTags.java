/*
 * Declares one shared PreferenceKey, named SrMasked, created once at class initialization.
 */
package app.lambda2;

import app.semantics.PreferenceKey;

public abstract class SrMaskingTags {
    public static final PreferenceKey srMasked;

    static {
        srMasked = new PreferenceKey("SrMasked");
    }
}
