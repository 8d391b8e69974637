package app.permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import app.base.BaseUiEvent
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.model.PermissionReminderPolicy
import app.permission.datastore.OrderRepository
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry

class PermissionViewModel(
    handle: SavedStateHandle,
    val permissionManager: PermissionReminderPolicy,
    val navigator: OrderRepository
) : ErrorHandlingViewModel(handle) {
    override suspend fun onError(exception: Exception, uiState: UiState) = false

    // The permission request's answer (rememberPermissionState): handled in the view model's scope.
    fun onPermissionResult(permission: String, isGranted: Boolean) {
        launch(NotificationPermissionCheck(this, permission, isGranted))
    }

    /**
     * The permission sheet's events (RationalePermissionFragment). Written from that one caller: when the app's
     * settings page, opened for a permission that was already granted, comes back, the permission may have changed
     * there, so its status is read again and handled as a request's answer. Other events change nothing.
     */
    fun onEvent(event: BaseUiEvent) {
        if (event is AfterAppSettings) {
            val granted = ContextCompat.checkSelfPermission(DeviceCompat.requireAppContext(), event.permission) ==
                PackageManager.PERMISSION_GRANTED
            onPermissionResult(event.permission, granted)
        }
    }

    suspend fun requestPermission(permission: String, showAppSettings: Boolean) {
        // The reminder is switched off first, so it stays off even when no prompt follows.
        permissionManager.updateActiveState(false)
        // Asking needs communications management off and home notification permission on; the
        // policy then decides.
        val shouldAsk = if (
            !FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT) &&
            FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.HOME_NOTIFICATION_PERMISSION)
        ) {
            permissionManager.shouldShowPermissionNotification()
        } else {
            false
        }
        if (!shouldAsk) return
        sendEvent(AskPermission(permission, showAppSettings))
    }
}
