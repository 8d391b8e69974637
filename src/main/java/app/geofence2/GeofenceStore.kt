/*
 * Maps a GeofencingData snapshot to flat preference entries and back, acting as a property
 * delegate so GeofenceOrders can read and assign it like a variable. Restaurant ids live in one
 * string set. Each restaurant's coordinates, near flag and order refs sit under keys prefixed by
 * its id, and each order's flags and radius sit under keys prefixed by the order ref. A write
 * replaces every stored entry, and a read rebuilds the full snapshot.
 */
package app.geofence2

import preferences.PreferenceProvider
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import geofencing3.GeofencingData
import geofencing3.GeofencingOrderData
import geofencing3.GeofencingRestaurantOrdersData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class GeofenceStore(name: String) : PreferenceProvider(name), ReadWriteProperty<Nothing?, GeofencingData> {

    companion object{
        /**
         * A single shared store named "geofencing", which every GeofenceOrders reads and writes.
         */
        val instance = GeofenceStore("geofencing")
    }

    override fun getValue(thisRef: Nothing?, property: KProperty<*>): GeofencingData {
        val preferences = preferences

        // With no saved id set this is null, and the result falls back to an empty restaurant
        // list.
        val restaurantIds = preferences.getStringSet("KEY_RESTAURANTS", null)
        val restaurants = restaurantIds?.toMutableList()?.mapNotNull { restaurantId: String ->
            val coordinates = try {
                Coordinates(
                    latitude = preferences.getString(
                        "${restaurantId}_LAT_KEY",
                        "0.0"
                    )!!.toDouble(),
                    longitude = preferences.getString(
                        "${restaurantId}_LGT_KEY",
                        "0.0"
                    )!!.toDouble()
                )
            } catch (e: Throwable) {
                Coordinates(0.0, 0.0)
            }
            val isNear = preferences.getBoolean("${restaurantId}_NEAR_KEY", false)
            val ordersKey = "${restaurantId}_ORDERS"
            // A restaurant whose orders set is missing turns into null and is dropped by
            // mapNotNull. An empty set still yields the restaurant with no orders.
            val orders = preferences.getStringSet(ordersKey, null)
            orders?.toMutableList()?.map { orderRef: String ->
                val isDriving = preferences.getBoolean("${orderRef}_IS_DRIVING_KEY", false)
                val isInjected = preferences.getBoolean("${orderRef}_IS_INJECTED_KEY", false)
                val isEta = preferences.getBoolean("${orderRef}_IS_ETA_KEY", false)
                val radius = preferences.getFloat("${orderRef}_RADIUS_KEY", 0f)
                GeofencingOrderData(orderRef, isDriving, isInjected, isEta, radius)
            }?.let { list: List<GeofencingOrderData> ->
                GeofencingRestaurantOrdersData(
                    restaurantId,
                    coordinates,
                    isNear,
                    list
                )
            }
        }?: emptyList()

        // A missing key reads as an empty list, matching setValue, which skips this key when the
        // list is empty.
        val unauthorizedRefs = preferences.getStringSet("KEY_UNAUTHORIZED_ORDERS", emptySet())!!.toMutableList()
        return GeofencingData(
            restaurants,
            unauthorizedRefs
        )
    }

    override fun setValue(thisRef: Nothing?, property: KProperty<*>, state: GeofencingData) {
        val unauthorizedOrdersRef = state.unauthorizedOrdersRef

        val edit = preferences.edit()
        val editor = edit
        // Clearing first removes the keys of restaurants and orders that are no longer in the
        // snapshot.
        editor.clear()
        val restaurants = state.restaurantsOrders

        if (restaurants.any()) {
            // toSet drops duplicate ids, so a restaurant listed twice is read back once.
            val ids = restaurants.map { it.restaurantId }.toSet()
            editor.putStringSet("KEY_RESTAURANTS", ids)
            restaurants.forEach { restaurant: GeofencingRestaurantOrdersData ->
                val restaurantId = restaurant.restaurantId
                val coordinates = restaurant.coordinates
                val isNear = restaurant.isNear
                val orders = restaurant.orders

                editor.putBoolean("${restaurantId}_NEAR_KEY", isNear)
                editor.putStringSet("${restaurantId}_ORDERS", orders.map { it.orderRef }.toSet())

                editor.putString("${restaurantId}_LAT_KEY", coordinates.latitude.toString())
                editor.putString("${restaurantId}_LGT_KEY", coordinates.longitude.toString())

                orders.forEach { restaurantOrderData: GeofencingOrderData ->
                    val orderRef = restaurantOrderData.orderRef
                    val isDriving = restaurantOrderData.isDriving
                    val isInjected = restaurantOrderData.isInjected
                    val isEta = restaurantOrderData.isEta
                    val radius = restaurantOrderData.radius

                    // Keys depend only on the order ref, so a ref listed under two restaurants
                    // shares one set of flags, and the last one written wins.
                    editor.putBoolean("${orderRef}_IS_DRIVING_KEY", isDriving)
                    editor.putBoolean("${orderRef}_IS_INJECTED_KEY", isInjected)
                    editor.putBoolean("${orderRef}_IS_ETA_KEY", isEta)
                    editor.putFloat("${orderRef}_RADIUS_KEY", radius)
                }
            }
        }
        if (unauthorizedOrdersRef.any()) {
            editor.putStringSet("KEY_UNAUTHORIZED_ORDERS", unauthorizedOrdersRef.toSet())
        }
        editor.apply()
    }
}
