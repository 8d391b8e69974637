package app.geofence

/** The shape of a geofence, as the geofencing SDK's type string ([value]). */
enum class GeofenceShape(val value: String) {
    ISOCHRONE("isochrone"),
    CIRCLE("circle"),
}
