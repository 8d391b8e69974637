/*
 * Pushes the entries it is asked to show onto the navigator's back-stack state and pops them on
 * back. After each change it updates a snapshot flag that records whether the last change was a
 * pop. New destinations start with empty content.
 */
package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import app.navigation.NavigatorBase
import app.runtime.SnapshotMutableState
import app.runtime.mutableStateOf
import androidx.navigation.Navigator

/**
 * Navigator for destinations that show composable content.
 */
@Navigator.Name("composable")
public class ComposableNavigator : NavigatorBase() {

    /**
     * Set to true by popBackStack and reset to false by navigate, so readers can tell whether the
     * latest stack change was a pop.
     */
    val inTransition: SnapshotMutableState = mutableStateOf(false)

    override fun createDestination(): NavDestination {
        return ScreenHandlerImpl(
            this,
            EmptyContent.INSTANCE
        )
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Entries are pushed in list order, so the last one pushed ends up on top.
        entries.forEach { entry ->
            state.push(entry)
        }
        inTransition.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        inTransition.value = true
    }
}
