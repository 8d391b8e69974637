/*
 * Supplies nested-graph destinations. The generic factory and the graph-specific factory both
 * build a fresh NavGraphDestination bound to this navigator.
 */
package app.navigation4

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider
import app.navigation.ScreenHandlerConfig
import androidx.navigation.Navigator

/**
 * Navigator for nested graph destinations.
 */
@Navigator.Name("navigation")
public class NavGraphNavigator(
    navigatorProvider: NavigatorProvider,
) : ScreenHandlerConfig(navigatorProvider) {

    override fun createDestination(): NavDestination {
        return NavGraphDestination(this)
    }

    /**
     * A new instance is built on each call and none is cached.
     */
    override fun newNavGraphDestination(): NavGraph {
        return NavGraphDestination(this)
    }
}
