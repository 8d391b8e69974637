/*
 * Publishes a single shared semantics PreferenceKey, labelled ExcludeFromGestureRecognition, as a
 * static constant.
 */
package app.gesture;

import semantics.PreferenceKey;

public abstract class GestureExclusion {
    public static final PreferenceKey excludeFromGestureRecognition = new PreferenceKey("ExcludeFromGestureRecognition");
}
