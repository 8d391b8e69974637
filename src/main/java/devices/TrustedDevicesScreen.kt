package devices

import adapter.RecapAdapterBranch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The trusted devices screen under the name TrustedDevicesFragment calls it by (devices.TrustedDevicesScreen, nowhere):
 * the inner NavHost that app.dispatch6.DidomiSupport.trustedDevicesScreen sets out (it stays out, in the Compose
 * compiler's output form), here in its plain form: a remembered controller, the graph starting at "trustedDevices",
 * built by adapter.RecapAdapterBranch kind 27 with onBack [navigateUp] and backHome [openSettingsAction] (the
 * fragment's second action: what follows the deletion).
 */
@Composable
fun TrustedDevicesScreen(navigateUp: () -> Unit, openSettingsAction: () -> Unit) {
    val navController = rememberNavController()
    val builder = remember(navController, navigateUp, openSettingsAction) {
        RecapAdapterBranch(navController, navigateUp, openSettingsAction, 27)
    }
    NavHost(navController = navController, startDestination = "trustedDevices", builder = builder)
}
