/*
 * Destination builder that pairs a ComposableNavigator with screen content. createNode turns them
 * into a ScreenContentNode, and getCachedNode narrows the cached node to that type.
 */
package app.navigation4;

import app.analytics.AnalyticsEvent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavDestination;

public final class ScreenContentEntry extends AnalyticsEvent {
    public final ComposableNavigator parent;
    public final ComposableLambda content;

    public ScreenContentEntry(ComposableNavigator composableNavigator, String innerKey, ComposableLambda composableLambda) {
        super(composableNavigator, innerKey);
        this.parent = composableNavigator;
        this.content = composableLambda;
    }

    @Override
    public final NavDestination getCachedNode() {
        // The cast relies on the cached node having come from createNode below.
        return (ScreenContentNode) super.getCachedNode();
    }

    @Override
    public final NavDestination createNode() {
        return new ScreenContentNode(this.parent, this.content);
    }
}
