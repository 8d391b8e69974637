/*
 * Maps each Lifecycle.Event ordinal to a switch case number: ON_RESUME gives 1 and every other
 * event keeps the array default 0.
 */
package app.parkingspace;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table for Lifecycle.Event ordinals.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError is ignored, so a lifecycle library without ON_RESUME leaves the table
        // all zero.
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
