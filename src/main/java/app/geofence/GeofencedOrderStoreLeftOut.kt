// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencedOrderStore.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// GeofencedOrderStore.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 60345975,
// 56f7aae2.
package app.geofence
class GeofencedOrderStore(
) : ImageLoader by delegate {
    override fun remove(orderRef: String) {
        val restaurantId = delegate.getRestaurantIdForOrder(orderRef)
        if (restaurantId != null && !delegate.hasGeofenceFor(restaurantId)) {
            Logger.log("remove geofence $restaurantId")
        }
    }
}
