/*
 * Thin NavBackStackEntry subtype that only passes its config to the parent constructor.
 */
package app.navigation4;

import androidx.navigation.NavBackStackEntry;
import app.navigation3.ScreenHandlerConfig;

public final class ScreenHandlerImpl extends NavBackStackEntry {
    public ScreenHandlerImpl(ScreenHandlerConfig screenHandlerConfig) {
        super(screenHandlerConfig);
    }
}
