package app.parkingspace;

import app.events3.SerializableUiState;

/**
 * Empty SerializableCallbacks implementation. The base named SerializableCallbacks exists nowhere; it is the screen
 * event base SerializableUiState, which ParkingSpaceEntryFragment.onEvent receives and checks for this event.
 */
public final class NoOpCallbacks extends SerializableUiState {
    public static final NoOpCallbacks INSTANCE;

    static {
        // One shared instance. The class adds no state or behaviour of its own.
        INSTANCE = new NoOpCallbacks();
    }
}
