package adapter

import account.AccountScreenLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * The trusted devices' inner navigation graph (app.dispatch6.DidomiSupport.trustedDevicesScreen builds it as
 * `RecapAdapterBranch(controller, onBack, backHome, 27)`; no file holds the class). Written from that caller and the
 * graph's body, app.bridge.zipline.ScreenLambda kind 27 (left out): "trustedDevices", the list, with the controller
 * and onBack; "trustedDevicesDeletion", the deletion, with backHome (what the deletion leads to) and the controller.
 * Only kind 27 is called.
 */
class RecapAdapterBranch(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val backHome: () -> Unit,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val listScreen = AccountScreenLambda(navController, onBack)
        builder.composable("trustedDevices") { listScreen.Content() }
        val deletionScreen = AccountScreenLambda(2, backHome, navController)
        builder.composable("trustedDevicesDeletion") { deletionScreen.Content() }
    }
}
