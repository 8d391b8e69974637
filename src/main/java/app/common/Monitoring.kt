package app.common

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.compat.DeviceCompat

/**
 * Whether the background monitoring (the location foreground service that MainActivity starts once
 * the app's last task is gone) may run.
 */
object Monitoring {
    /**
     * True when the app holds a location permission (fine or coarse): a foreground service of the
     * location type may only be started with one.
     */
    @JvmStatic
    fun defaultComponentName(): Boolean {
        val context = DeviceCompat.requireAppContext()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
