/*
 * Runs one of three suspend jobs, chosen by which constructor was used. Each secondary constructor
 * fixes caseD and fills only its own dependency, leaving the others null, so invoke's non-null
 * assertions hold only while case and constructor match. The receiver argument is never read. The
 * user refresh and each per-order geofence check run inside runCatching, while the parking flow
 * has no such guard.
 */
package app.flow

import app.analytics2.RefreshMode
import logging.Logger
import app.fetch2.getResourceString
import app.home.actions.Loaded
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import geofencing3.GeofencingManager

/**
 * Suspend block shared by three call sites, selected by [caseD]:
 * refreshing the authenticated user, clearing geofences of orders that no longer
 * need them, and starting the click & ready parking flow for an order.
 */
internal class GeofenceOrdersLambda private constructor(
    private val caseD: Int,
    private val authRepository: TokenManager?,
    private val geofencingManager: GeofencingManager?,
    private val homeViewModel: HomeViewModel?,
    private val orderRef: String?,
) {

    constructor(authRepository: TokenManager) : this(0, authRepository, null, null, null)

    constructor(geofencingManager: GeofencingManager) : this(1, null, geofencingManager, null, null)

    constructor(homeViewModel: HomeViewModel, orderRef: String) : this(2, null, null, homeViewModel, orderRef)

    suspend operator fun invoke(receiver: Any?) {
        // Any caseD other than 0 or 1 goes to the parking flow; only the third constructor sets 2.
        when (caseD) {
            0 -> refreshUser(authRepository!!)
            1 -> clearOrders(geofencingManager!!)
            else -> launchParkingFlow(homeViewModel!!, orderRef!!)
        }
    }

    private suspend fun refreshUser(repository: TokenManager) {
        // Failures are swallowed on purpose
        runCatching {
            val user = repository.fetchOrRefresh(RefreshMode.REFRESH_ALL, true)
            // Providers are notified only when a user comes back; a null result means none of them
            // is called.
            if (user != null) {
                for (provider in repository.providers) {
                    provider.onUserUpdated(user)
                }
            }
        }
    }

    private suspend fun clearOrders(manager: GeofencingManager) {
        if (!manager.geofenceRepository.getEnabled()) {
            return
        }

        // search order red
        for (orderRed in manager.geofenceRepository.getAllOrderRefs()) {
            // Each ref is checked in its own runCatching, so a lookup that throws for one order is
            // logged and the loop continues with the next ref.
            runCatching {
                val currentOrderRed = manager.orderRepository.getOrder(orderRed, true)

                // The geofence is removed when the order can no longer be found or is flagged
                // incompatible with geofencing; otherwise it is kept.
                if (currentOrderRed == null || !currentOrderRed.isCompatibleWithGeofencing) {
                    val logger = Logger
                    logger.tag("Geofencing")
                    logger.d("remove orderRed = $orderRed")

                    manager.geofenceRemover.removeGeofence(orderRed)
                }
            }.onFailure { error ->
                Logger.e(error, "error clear orders for geofence ${error.message}")
            }
        }
    }

    private suspend fun launchParkingFlow(viewModel: HomeViewModel, orderRef: String) {
        // Returns without doing anything unless the home state is Loaded.
        val state = viewModel.stateStore.state as? Loaded ?: return

        val card = state.zenvaVanState.zenvaVan.firstOrNull { it.order.ref == orderRef }
        val order = card?.order
        // Stops when no card matches orderRef, the order is not click & ready parking, geofencing
        // permissions are missing, or a load is already running. The isLoading check stops a
        // second call from starting the flow while one is in progress.
        if (card == null || order == null || !order.isClickAndReadyParking ||
            !state.hasGeofencingPermissions || state.isLoading
        ) {
            return
        }

        // Loading is marked before the restaurant fetch, so the isLoading guard above turns away
        // overlapping calls.
        viewModel.setState(state.copy(isLoading = true))

        val manager = viewModel.geofencingManager
        val restaurant = viewModel.restaurantDataSource.fetchRestaurant(card.order.restaurantId)
        // The generic order error text is resolved here and passed to addRestaurantGeofence
        // together with the restaurant and the order.
        val message = getResourceString(R.string.order_error_generic, "resources.getString(stringResId)")
        manager.addRestaurantGeofence(restaurant, card.order, message)

        // Home is refreshed only after addRestaurantGeofence returns.
        viewModel.refreshHome()
    }
}
