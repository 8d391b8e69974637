/*
 * Coroutine step for the notification permission. It either runs requestPermission, which may emit
 * AskPermission, or only sets the reminder policy's active state to showSettings.
 */
package app.permission

import android.Manifest
import kotlinx.coroutines.CoroutineScope

// askPermission: запросить разрешение или только обновить состояние напоминания
class PostNotificationsRequest(
    val viewModel: PermissionViewModel,
    val showSettings: Boolean,
    val askPermission: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (askPermission) {
            viewModel.requestPermission(Manifest.permission.POST_NOTIFICATIONS, showSettings)
        } else {
            with(viewModel.permissionManager) { updateActiveState(showSettings) }
        }
    }
}
