package com.google.android.gms.internal.measurement;

/**
 * An R8-merged utility class under a shrunk name (its other members are read by other areas' files). Written with
 * the members its built callers call: V, a not-null check (AirshipFirebaseMessagingService checks the push job's
 * provider and message before submitting it), which throws IllegalArgumentException with the given message.
 */
public final class z5_2 {
    private z5_2() {
    }

    public static void V(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
