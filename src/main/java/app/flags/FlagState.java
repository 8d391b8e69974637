package app.flags;

import state.StateHolder;

public final class FlagState implements StateHolder {
    /**
     * Mutable and unsynchronized. Starts as false, the Java default for a boolean field.
     */
    public boolean enabled;
}
