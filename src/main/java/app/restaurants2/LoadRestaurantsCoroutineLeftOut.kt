// Left out of the build (build/left-out.txt): the first commit's lines that LoadRestaurantsCoroutine.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoadRestaurantsCoroutine.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: df42d132, 960aaef6, 60345975.
package app.restaurants2
import logging.Logger3
suspend fun LoadRestaurantsCoroutine(
): Unit {
    Logger3.log("load restaurants")
    val nfcCenter: LatLng? = if (searchType.isDelivery()) {
        val locality = (vm.deliveryAddressStore.source as DeliveryAddressHolder).localityValue ?: error("Need delivery address")
    } else if (boundingBox) {
    } else null
}
