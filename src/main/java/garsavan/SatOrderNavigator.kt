/*
 * Launches navigation to the SAT order screen on the coroutine scope, using the dispatcher from
 * settingsStore. One entry passes a chosen mode to the router. The other reads the current order
 * from the repository first and passes that order instead.
 */
package garsavan

import androidx.navigation.NavController
import app.register.LazyServices
import fr.rallelix.mcdplus.ui.sat.scanning.SatOrderMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationRouter
import satorder.SatOrderRepository

internal class SatOrderNavigator(
    private val navigationRouter: NavigationRouter,
    private val scope: CoroutineScope,
    private val satOrderRepository: SatOrderRepository,
    private val settingsStore: LazyServices,
) {
    fun openSatOrder(
        navController: NavController,
        satOrderMode: SatOrderMode,
    ) {
        scope.launch(settingsStore.getDispatcher()) {
            navigationRouter.app.satOrder.openSatOrder(
                navController = navController,
                mode = satOrderMode,
            )
        }
    }

    fun collectNavigation(navController: NavController) {
        // The order is read on the caller's thread before the launch, so navigation uses the order
        // as it was when this method was called.
        val satOrder = satOrderRepository.getSatOrder()
        scope.launch(settingsStore.getDispatcher()) {
            navigationRouter.app.satOrder.openSatOrder(
                navController = navController,
                satOrder = satOrder,
            )
        }
    }
}
