/*
 * Builds a table with one int per Lifecycle.Event ordinal, where ON_RESUME maps to 1 and every
 * other event to 0. If that constant is absent, NoSuchFieldError is swallowed and the table stays
 * all zeros.
 */
package app.catalog.navigation;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch case indexes.
public abstract class LifecycleEventSwitchMapHolder {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] switchMap = new int[Lifecycle.Event.values().length];
        try {
            switchMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = switchMap;
    }
}
