/*
 * Disposable effect handle whose dispose does nothing, for effects that need no cleanup.
 */
package app.navigation4;

import app.compose.screens.DisposableEffectHandle;

public final class NoOpDisposable implements DisposableEffectHandle {
    @Override
    public final void dispose() {
    }
}
