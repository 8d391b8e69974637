package app.base;

import app.navigation.BackPressCallbackBase;

public final class BackPressCallback extends BackPressCallbackBase {
    /**
     * The flag is forwarded unchanged, and this class keeps no state of its own.
     */
    public BackPressCallback(boolean z) {
        super(z);
    }

    // Consumes back presses while enabled
    @Override
    public final void handleOnBackPressed() {
    }
}
