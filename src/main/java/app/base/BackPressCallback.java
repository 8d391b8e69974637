/*
 * The constructor flag sets the initial enabled state, and the empty handler means back presses it
 * receives trigger nothing.
 */
package app.base;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean z) {
        super(z);
    }

    // Consumes back presses while enabled
    @Override
    public final void handleOnBackPressed() {
    }
}
