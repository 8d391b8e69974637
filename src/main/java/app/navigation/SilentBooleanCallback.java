/*
 * Back callback whose onEnabledChanged override ignores every change.
 */
package app.navigation;

import app.backnav.OnBackCallbackBase;

public final class SilentBooleanCallback extends OnBackCallbackBase {
    @Override
    public final void onEnabledChanged(boolean z) {
    }
}
