/*
 * Holds three suspend entry points for order and restaurant screens. The FlowCollector extension
 * either emits one freshly fetched order or relays the stored order through chained
 * StepCollectors. The map function waits for the GoogleMap, then resets and styles it. It wires
 * marker, camera, map and search-here listeners, then loads restaurants that have coordinates into
 * a ClusterManager and clusters them. The last function passes its arguments straight to
 * OrderProcessor.processOrder.
 */
package app.order5

import android.view.View
import app.compat.DeviceCompat
import camerahandlers.CameraMoveHandler
import checkout.OrderProcessor
import app.maps.cluster.ClusterManager
import collectors.StepCollector
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.FlowCollector
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import kotlin.coroutines.resume
import listeners.IndexedClickListener
import maphandlers.MapClickHandler
import maphandlers.MarkerClickHandler
import mapstyle.MapStyles
import permissions.Permissions
import requests.ReadRequests
import restaurantmap.RestaurantClusterItem
import app.restaurants2.RestaurantClusterRenderer
import com.google.android.gms.maps.CameraUpdateFactory

suspend fun FlowCollector<Any?>.invoke(repository: OrderRepository, id: String, checkRefresh: Boolean) {
    // The guest flag is read from the session at call time, so the same id gives different keys
    // for guests and for signed-in users.
    val orderKey = OrderStoreKey(id, repository.session.isUserAGuest())

    // Both conditions must hold. With checkRefresh false, the refresh policy is never consulted
    // and the store is always read. On refresh, one fetched order is emitted and the store is
    // skipped.
    if (checkRefresh && repository.refreshPolicy.shouldRefresh()) {
        emit(value = repository.fetchOrder(orderKey))
        return
    }

    // Passes the stored order through the chained collectors down to this collector
    repository.orderStore.stream(ReadRequests.create(orderKey, false))
        .collect(StepCollector(StepCollector(23, this, repository), 22))
}

suspend fun invoke(
    restaurantsFragment: RestaurantsFragment,
    supportMapFragment: SupportMapFragment,
    restaurants: List<Restaurant>,
    selectedRestaurant: Restaurant?,
    result: LatLng?,
    isDark: Boolean,
) {
    // Suspends until getMapAsync delivers the map; cancelling the caller cancels the wait.
    val googleMap = suspendCancellableCoroutine { continuation ->
        supportMapFragment.getMapAsync { continuation.resume(it) }
    }
    // Initialize the manager with the context and the map.
    val clusterManager = ClusterManager<RestaurantClusterItem?>(
        /* context = */
        DeviceCompat.requireAppContext(),
        /* map = */
        googleMap
    )
    // Clearing first removes markers from any earlier call before the new cluster items are added.
    googleMap.clear()
    googleMap.uiSettings.isMapToolbarEnabled = false
    // context!! throws if the fragment is not attached when this runs.
    if (restaurantsFragment.context!!.resources.getBoolean(R.bool.is_dark_theme)) {
        googleMap.setMapStyle(MapStyles.dark(restaurantsFragment.requireContext()))
    }
    // The my-location layer and buttons need the fine location permission and are skipped whenever
    // isDark is true.
    if (Permissions.isGranted("android.permission.ACCESS_FINE_LOCATION") && !isDark) {
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
    }
    val markerClickHandler = MarkerClickHandler(restaurantsFragment, 1)
    // The || short-circuits, so markerClickHandler only sees a marker when the cluster manager
    // returns false for it.
    googleMap.setOnMarkerClickListener { marker ->
        clusterManager.onMarkerClick(marker) || markerClickHandler.onMarkerClick(marker)
    }
    googleMap.setOnCameraMoveStartedListener(CameraMoveHandler(restaurantsFragment, 14))
    googleMap.setOnMapClickListener(MapClickHandler(restaurantsFragment, 1))
    restaurantsFragment.binding.searchHere.visibility = if (isDark) View.GONE else View.VISIBLE
    restaurantsFragment.binding.searchHere.setOnClickListener(IndexedClickListener(21, googleMap, restaurantsFragment))
    clusterManager.setRenderer(
        RestaurantClusterRenderer(restaurantsFragment, googleMap, clusterManager, selectedRestaurant, DeviceCompat.requireAppContext())
    )
    clusterManager.setOnClusterItemClickListener(
        com.google.firebase.messaging.i_2(restaurantsFragment, googleMap, isDark)
    )
    // Point the map's listeners at the listeners implemented by the cluster
    // manager.
    googleMap.setOnCameraIdleListener(clusterManager)
    // Restaurants without coordinates are skipped, so requireNotNull below cannot fail.
    for (restaurant in restaurants.filter { it.coordinates != null }) {
        val coordinates = requireNotNull(restaurant.coordinates)
        val latLng = LatLng(
            coordinates.component1(),
            coordinates.component2()
        )
        var offsetItem = RestaurantClusterItem(latLng, restaurant)
        clusterManager.addItem(offsetItem)
    }
    // Clustering runs once, after every item has been added.
    clusterManager.cluster()
    // The camera moves only when a target is given, for example zoom 14 when isDark is true and 15
    // otherwise.
    if (result != null) {
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                result,
                if (isDark) 14f else 15f
            ),
            null
        )
    }
}

suspend fun invoke(
    orderProcessor: OrderProcessor,
    restaurant: Restaurant,
    orderFlag: Boolean,
    productOffer: ProductOffer,
    onInvalid: () -> Unit,
    onMultiple: () -> Unit,
) {
    orderProcessor.processOrder(restaurant, orderFlag, productOffer, onInvalid, onMultiple)
}
