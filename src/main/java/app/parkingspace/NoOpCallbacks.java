package app.parkingspace;

import app.events3.SerializableCallbacks;

/**
 * Empty SerializableCallbacks implementation.
 */
public final class NoOpCallbacks extends SerializableCallbacks {
    public static final NoOpCallbacks INSTANCE;

    static {
        // One shared instance. The class adds no state or behaviour of its own.
        INSTANCE = new NoOpCallbacks();
    }
}
