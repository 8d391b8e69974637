/*
 * Navigation destination owned by a ComposableNavigator; it stores the content to draw as a
 * four-argument function.
 */
package app.navigation4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function4;

public final class ScreenContentNode extends NavDestination {
    public final Function4 content;

    public ScreenContentNode(ComposableNavigator composableNavigator, ComposableLambda composableLambda) {
        super(composableNavigator);
        this.content = composableLambda;
    }
}
