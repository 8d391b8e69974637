package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenNoOpHolder4 {
    /**
     * Built once at class load and shared, wrapping the no-op four-argument content.
     */
    public static final ComposableLambda noOpLambda = new ComposableLambda(ScreenNoOpAction4.instance, false, 127448943);
}
