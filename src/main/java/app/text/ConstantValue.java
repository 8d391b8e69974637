package app.text;

import androidx.compose.runtime.State;

/**
 * State whose value never changes after construction.
 */
public final class ConstantValue implements State {
    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
