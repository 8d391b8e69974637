package account

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.trusteddevices.TrustedDevicesRoute
import app.trusteddevices.TrustedDevicesViewModel
import app.delivery.ui2.InjectionStatusContinuation
import app.delivery.ui2.TrustedDevicesScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The trusted devices graph's two screens (app.bridge.zipline.ScreenLambda kind 27 builds them; no file holds the
 * class): `AccountScreenLambda(navController, onBack)`, the list (app.delivery.ui2.TrustedDevicesScreen), whose way to
 * the deletion opens "trustedDevicesDeletion"; `AccountScreenLambda(2, onDeleted, navController)`, the deletion
 * (app.trusteddevices.TrustedDevicesRoute), whose back goes back to the list and whose end is [callback]. Each with
 * the view model Koin gives. Written from those two calls; [Content] draws the screen of its [kind].
 */
class AccountScreenLambda private constructor(
    private val kind: Int,
    private val navController: NavHostController,
    private val callback: () -> Unit,
) {
    constructor(navController: NavHostController, onBack: () -> Unit) : this(0, navController, onBack)

    constructor(kind: Int, onDeleted: () -> Unit, navController: NavHostController) : this(kind, navController, onDeleted)

    @Composable
    fun Content() {
        if (kind == 2) {
            TrustedDevicesRoute(
                viewModel = koinViewModel<TrustedDevicesViewModel>(),
                backHome = callback,
                onBack = { navController.navigateUp() },
            )
        } else {
            TrustedDevicesScreen(
                viewModel = koinViewModel<InjectionStatusContinuation>(),
                goToTrustedDevicesDeletion = { navController.navigate("trustedDevicesDeletion") },
                onBack = callback,
            )
        }
    }
}
