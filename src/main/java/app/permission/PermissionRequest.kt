package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.compat.DeviceCompat

/**
 * Which settings screen a permission prompt falls back to (openPermissionOrSettings opens it when
 * the permission is already granted). APP_PERMISSION is the app's own details page in the system
 * settings, the same intent NavigationEventHandler builds for OpenAppSettingsEvent.
 */
enum class PermissionRequest {
    APP_PERMISSION;

    fun settingsIntent(): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", DeviceCompat.requireAppContext().packageName, null)
        }
}
