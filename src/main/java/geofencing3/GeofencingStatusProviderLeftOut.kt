// Left out of the build (build/left-out.txt): the first commit's lines that the built GeofencingStatusProvider.kt
// no longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GeofencingStatusProvider.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// a8a30d50, bba13e69, 90db3092.
package geofencing3
import logging.AppLog
class GeofencingStatusProvider(
) {
    private companion object {
        /**
         * Shared by every instance and keyed by order ref.
         */
    }
    private suspend fun registerGeofence(order: Order): Boolean = try {
        (api as OrderRemoteDataSource).payOrder(order.ref).getOrThrow()
    } catch (e: CancellationException) {
    } catch (e: Throwable) {
    }
    private suspend fun computeInjectionStatus(order: Order, isInjectionZone: Boolean): GeofencingInjectionStatus {
        val isNear = gateway.isNear(ref).also {
            val tree = AppLog.tree
            tree.log("is near $ref = $it")
        } ?: return GeofencingInjectionStatus.Unavailable
    }
    suspend fun updateStatus(order: Order, isInjectionZone: Boolean): GeofencingInjectionStatus {
        statusCache[order.ref] = GeofencingInjectionStatusHistory(injectionStatus, lastStatus?.newStatus)
    }
}
