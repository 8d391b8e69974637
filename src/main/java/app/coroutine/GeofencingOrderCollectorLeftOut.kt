// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingOrderCollector.kt
// no longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GeofencingOrderCollector.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b424b143.
package app.coroutine
class GeofencingOrderCollector(
) : FlowCollector<List<Order>> {
    override suspend fun emit(value: List<Order>) {
        val mapped = filtered.map { order ->
            order.copy(
                geofencingInjectionStatus = services.orderCache.updateStatus(order, geofencingEnabled)
            )
        }
    }
}
