// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderEnrichingCollector2.kt
// no longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderEnrichingCollector2.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// caa91393, b424b143, bbba7b44.
package app.coroutine
import flow.FlowCollector
internal class OrderEnrichingCollector2(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                downstream.emit(order.copy(geofencingInjectionStatus = injection))
            }
            else -> {
                val restaurant =
                    orderService.sessionStore.getRestaurant(order.restaurantId, refresh)
                // The sync finishes before downstream gets the recap. If the sync throws, nothing
                // is emitted.
                orderService.syncOrder(order)
            }
        }
    }
}
