package app.text;

import app.compose.screens.ComposeState;

/**
 * ComposeState whose value never changes after construction.
 */
public final class ConstantValue implements ComposeState {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
