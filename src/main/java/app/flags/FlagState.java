/*
 * Holds one mutable enabled flag as a StateHolder.
 */
package app.flags;

import app.view.StateHolder;

public final class FlagState implements StateHolder {
    public boolean enabled;
}
