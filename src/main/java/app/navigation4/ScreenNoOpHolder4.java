/*
 * Holds one shared, non-tracking composable wrapping ScreenNoOpAction4, created once at class
 * load.
 */
package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenNoOpHolder4 {
    public static final ComposableLambda noOpLambda = ComposableLambdaKt.composableLambdaInstance(127448943, false, ScreenNoOpAction4.instance);
}
