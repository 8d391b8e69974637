/*
 * Callback pair that writes the current visibility into a MultiTaskHolder's payload: reset stores
 * the shared hidden ConstantValue(false), while activate first sets valueState to true and then
 * stores a new ConstantValue(true).
 */
package app.text;

import app.compose.screens.MultiTaskHolder;
import androidx.compose.runtime.MutableState;

import app.ui2.ActionCallbacks;

public final class ToggleState extends ActionCallbacks {
    public final MultiTaskHolder navigator;
    public final MutableState valueState;

    public ToggleState(MutableState stateHolder, MultiTaskHolder navigator) {
        super();
        this.valueState = stateHolder;
        this.navigator  = navigator;
    }

    @Override
    public final void reset() {
        this.navigator.payload = TextVisibility.hidden;
    }

    @Override
    public final void activate() {
        this.valueState.setValue(Boolean.TRUE);
        this.navigator.payload =
            new ConstantValue(Boolean.valueOf(true));
    }
}
