/*
 * Holds one shared, non-tracking composable wrapping ScreenNoOpAction3; ScreenStateOwner uses it
 * as default content.
 */
package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenNoOpHolder3 {
    public static final ComposableLambda noOpLambda = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, ScreenNoOpAction3.instance);
}
