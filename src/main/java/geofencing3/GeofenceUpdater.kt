/*
 * Sets the enabled flag for one order reference. When this turns an active geofence off or an
 * inactive one on, it launches follow-up work in the given scope. update returns without waiting
 * for that work.
 */
package geofencing3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GeofenceUpdater(
    val manager: CounterHolder,
    val orderRef: String,
    val shouldAdd: Boolean,
) {
    suspend fun update(scope: CoroutineScope) {
        val current = manager.repository.getState(orderRef)
        // A missing state counts the same as a disabled one.
        val hadGeofence = current != null && !current.disabled

        manager.repository.setEnabled(orderRef, shouldAdd)

        when {
            !shouldAdd && hadGeofence -> {
                scope.launch {
                    manager.refresh()

                    val geofences = manager.repository.findByOrderRef(orderRef)

                    if (geofences.isNotEmpty()) {
                        geofences.forEach { geofence ->
                            manager.repository.remove(geofence.orderRef)
                        }

                        // Worker status is updated only when at least one matching geofence was
                        // removed.
                        manager.updateWorkersStatus()
                    }
                }
            }

            shouldAdd && !hadGeofence -> {
                scope.launch {
                    manager.refresh()

                    manager.repository.reset()
                    manager.updateWorkersStatus()
                }
            }
        }
    }
}
