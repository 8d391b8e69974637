package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenNoOpHolder3 {
    /**
     * Shared wrapper around the no-op three-argument content, created once at class load.
     */
    public static final ComposableLambda noOpLambda = new ComposableLambda(ScreenNoOpAction3.instance, false, -1092249270);
}
