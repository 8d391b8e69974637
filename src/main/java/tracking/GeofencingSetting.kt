package tracking

/**
 * Whether the order being placed is to be sent on the customer's arrival (geofencing), as the pod choice sets it
 * from the chosen pod (tutorial.flow.TutorialViewModel). Written: no file holds the class; its one member is the
 * call the pod choice makes, and the flag is kept for the app's run (one Koin single).
 */
class GeofencingSetting {

    var isGeofenceEnabled: Boolean = false
        private set

    fun shouldEnableGeofence(enabled: Boolean) {
        isGeofenceEnabled = enabled
    }
}
