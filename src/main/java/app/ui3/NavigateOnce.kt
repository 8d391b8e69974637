package app.ui3

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the action is reachable from the current destination, so a second call made
 * before the first navigation lands (a double tap) does nothing.
 */
fun NavController.navigateOnce(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
