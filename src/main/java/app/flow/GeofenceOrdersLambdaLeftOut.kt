// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofenceOrdersLambda.kt no
// longer holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GeofenceOrdersLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 13e44594,
// e8aa0512, 04ca9451, 735001f0, 90db3092, 740a24fe, 960aaef6, 60345975, 4ad17af2, b53a189f and 1 earlier.
package app.flow
import app.cache2.Logger3
import app.home.actions.LoadedHomeState
internal class GeofenceOrdersLambda private constructor(
    private val authRepository: AuthRepository?,
) {
    constructor(authRepository: AuthRepository) : this(0, authRepository, null, null, null)
    private suspend fun refreshUser(repository: AuthRepository) {
    }
    private suspend fun clearOrders(manager: GeofencingManager) {
        if (manager.geofencingSettings.isDisabled()) {
        }
        for (orderRed in manager.geofenceRepository.geofences) {
            runCatching {
                if (currentOrderRed == null || !currentOrderRed.isCompatibleWithGeofencing()) {
                    val logger = Logger3
                    logger.debug("remove orderRed = $orderRed")
                    manager.geofenceRemover.remove(orderRed)
                }
            }.onFailure { error ->
                Logger3.error(error, "error clear orders for geofence ${error.message}")
            }
        }
    }
    private suspend fun launchParkingFlow(viewModel: HomeViewModel, orderRef: String) {
        val state = viewModel.stateStore.state as? LoadedHomeState ?: return
        val card = state.zenvaVanState.cards.firstOrNull { it.order.ref == orderRef }
        if (card == null || order == null || !order.isClickAndReadyParking() ||
            !state.isParkingAvailable || state.isParkingInProgress
        ) {
        }
        viewModel.updateState(state.copy(isParkingInProgress = true))
        val restaurant = viewModel.restaurantDataSource.getRestaurant(card.order.restaurantId)
        manager.startParkingFlow(restaurant, card.order, message)
        // Home is refreshed only after startParkingFlow returns.
    }
}
