/*
 * Writes an int into an AnimationSpecState when called and returns Unit. Variant 0 takes the width
 * from a packed Size2; any other variant stores an Integer argument as-is.
 */
package app.ui.tabs;

import app.compose.screens.AnimationSpecState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unit.Size2;

public final class IntCallback implements Function1 {
    public final int variant;
    public final AnimationSpecState state;

    public IntCallback(AnimationSpecState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                // Every variant other than 0 expects an Integer; a Size2 arriving here would throw
                // ClassCastException.
                int j = ((Integer) value).intValue();
                this.state.set(j);
            } else {
                int j = ((Integer) value).intValue();
                this.state.set(j);
            } 
        } else {
            // The upper 32 bits of the packed size hold the width.
            long l = ((Size2) value).packed;
            // The shift keeps bits 32 to 63 before narrowing to int. For a packed value of (400L
            // << 32) | 200, the state receives 400.
            i = (int)(l >> 32L);
            this.state.set(i);
        } 
        return Unit.INSTANCE;
    }
}
