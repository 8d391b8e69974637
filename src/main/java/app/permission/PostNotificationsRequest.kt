package app.permission

import android.Manifest

// askPermission: запросить разрешение или только обновить состояние напоминания
class PostNotificationsRequest(
    val viewModel: PermissionViewModel,
    val showSettings: Boolean,
    val askPermission: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (askPermission) {
            viewModel.requestPermission(Manifest.permission.POST_NOTIFICATIONS, showSettings)
        } else {
            // No event is sent here; only the reminder's active state changes to showSettings.
            with(viewModel.permissionManager) { updateActiveState(showSettings) }
        }
    }
}
