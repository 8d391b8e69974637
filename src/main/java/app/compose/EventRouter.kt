/*
 * Turns each incoming catalog item into a call on one of the two stored callbacks, with the
 * mapping chosen by the kind fixed at construction. Items that match no branch are dropped without
 * any call.
 */
package app.compose

import app.choice2.NextChildChoice
import app.choice2.NextChoice
import app.event.CatalogItem
import app.geofence2.PermissionRequestType
import app.order.geofencing.LocationRequestEvent
import app.order.geofencing.NotificationChangedEvent
import app.order.geofencing.NotificationDeniedEvent
import app.order.geofencing.NotificationRequestEvent

// Forwards UI events to the two callbacks; kind 0 handles geofencing opt-in events, any other kind handles choice events.
class EventRouter(
    val onPermissionRequest: (Any?) -> Unit,
    val onToggle: (Any?, Any?) -> Unit,
    val kind: Int,
) : (CatalogItem) -> Unit {

    /**
     * Because the class implements the function type, an instance can be passed directly wherever
     * a (CatalogItem) -> Unit handler is expected, as choiceList does.
     */
    override fun invoke(event: CatalogItem) {
        when (kind) {
            // Permission requests reach the one-argument callback as a PermissionRequestType,
            // while notification changes and denials reach the two-argument callback with the
            // event's destination and true or false.
            0 -> when (event) {
                is NotificationRequestEvent -> onPermissionRequest(PermissionRequestType.NOTIFICATION_REQUEST)
                is LocationRequestEvent -> onPermissionRequest(PermissionRequestType.LOCATION_REQUEST)
                is NotificationChangedEvent -> onToggle(event.destination, true)
                is NotificationDeniedEvent -> onToggle(event.destination, false)
                else -> Unit
            }
            else -> when (event) {
                is NextChoice -> onPermissionRequest(event.value)
                is NextChildChoice -> onToggle(event.choiceInfo, event.childChoice2)
                else -> Unit
            }
        }
    }
}
