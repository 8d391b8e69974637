// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofenceOrders.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofenceOrders.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 90db3092.
package app.geofence2
class GeofenceOrders : ImageLoader {
    override fun addOrder(
    ) = synchronized(this) {
        if (restaurant == null) {
            restaurant = GeofencingRestaurantOrdersData(
                listOf(
                    GeofencingOrderData(
                        order.isEta(),
                    )
                )
            )
        } else if (!restaurant.orders.any { it.orderRef == order.ref }) {
            val newRestaurants = state.restaurantsOrders.map {
                when (it.restaurantId) {
                    restaurantId -> it.copy(
                        orders = it.orders + GeofencingOrderData(
                            order.isEta(),
                        )
                    )
                }
            }
        }
    }
}
