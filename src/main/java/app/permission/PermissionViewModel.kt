package app.permission

import androidx.lifecycle.SavedStateHandle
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
