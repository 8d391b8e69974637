/*
 * Analytics event for entering a geofence, sending the restaurant name under the key name.
 */
package app.analytics4

import app.events.AnalyticsEvent

data class MarketingGeofenceEvent(val restaurantName: String) : AnalyticsEvent(
    name = "woos_geofence_entered_event",
    properties = mapOf(
        "name" to restaurantName
    )
) {
    override fun toString(): String = "MarketingGeofenceEntrance(restaurantName=$restaurantName)"
}
