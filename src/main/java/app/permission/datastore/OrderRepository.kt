package app.permission.datastore

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Reads the notification permission of the app, as the notification preferences, the permission
 * screens and the geofencing opt-in show it.
 */
class OrderRepository(private val context: Context) {

    /**
     * GRANTED when notifications reach the user. Otherwise UNDETERMINED while the runtime permission
     * (Android 13 and later) can still be asked for, and DENIED when notifications are off and
     * asking cannot change it (before Android 13, or with the permission granted but notifications
     * turned off in the settings).
     */
    fun getPermissionStatus(): BannerData {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return BannerData.GRANTED
        }
        val canAsk = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        return if (canAsk) BannerData.UNDETERMINED else BannerData.DENIED
    }
}
