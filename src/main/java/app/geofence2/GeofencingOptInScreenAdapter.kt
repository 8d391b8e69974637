package app.geofence2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType

/**
 * Adapter: GeofencingOptInFragment calls the screen under another version's parameter names (`navigate`,
 * `navigateUp`) and passes its nav controller as null; this hands on to GeofencingOptInScreen, which makes its own
 * controller when none is given.
 */
@Composable
fun GeofencingOptInScreen(
    type: GeofencingOptInType,
    navigate: (GeofencingOptInType, Boolean) -> Unit,
    goToLocationSettings: () -> Unit,
    navigateUp: () -> Unit,
    navController: NavHostController?,
) {
    GeofencingOptInScreen(
        type = type,
        navigateToOrderDestination = navigate,
        goToLocationSettings = goToLocationSettings,
        navigateBack = navigateUp,
        navController = navController ?: rememberNavController(),
    )
}
