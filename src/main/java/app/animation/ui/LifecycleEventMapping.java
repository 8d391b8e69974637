package app.animation.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    /**
     * Indexed by event ordinal; ON_START maps to 1 and every other event stays 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant may be missing at runtime; it is then left unmapped.
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
