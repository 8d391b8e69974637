/*
 * Navigation destination that is also a NavGraph, built from a ScreenSnapshot. It starts with a
 * new PaddingProvider and the shared no-op composable as its content.
 */
package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import app.tasks2.PaddingProvider;

public final class ScreenStateOwner extends NavDestination implements NavGraph {
    public final PaddingProvider holder;
    public final ComposableLambda content;

    public ScreenStateOwner(ScreenSnapshot screenSnapshot) {
        super(screenSnapshot);
        ComposableLambda composableLambda = ScreenNoOpHolder3.noOpLambda;
        PaddingProvider paddingProvider = new PaddingProvider();
        this.holder = paddingProvider;
        this.content = composableLambda;
    }
}
