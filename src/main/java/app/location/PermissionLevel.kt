package app.location

import android.Manifest

/**
 * The location access a feature asks for, with the runtime permission that grants it: FOREGROUND while the app
 * is in use, BACKGROUND also when it is not (geofencing).
 */
enum class PermissionLevel(val permission: String) {
    FOREGROUND(Manifest.permission.ACCESS_FINE_LOCATION),
    BACKGROUND(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
}
