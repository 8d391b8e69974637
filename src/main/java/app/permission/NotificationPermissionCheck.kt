/*
 * Handles the answer to a permission request inside the view model's coroutine. When
 * POST_NOTIFICATIONS is granted, it launches a reminder update with showSettings true and no new
 * request; every grant then emits PermissionGranted. When notifications are denied, today's date
 * is saved as the last display date.
 */
package app.permission

import android.Manifest
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

class NotificationPermissionCheck(
    val viewModel: PermissionViewModel,
    val permission: String,
    val granted: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when {
            granted -> {
                if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                    viewModel.launch(PostNotificationsRequest(viewModel, true, false))
                }
                viewModel.sendEvent(PermissionGranted(permission))
            }

            else -> {
                if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                    viewModel.permissionManager.saveLastDisplayedDate(LocalDate.now())
                }
            }
        }
    }
}
