package permissions

import android.Manifest
import app.permission.PermissionViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The permission view model's job launched when the home opens the permission request screen (RationalePermission)
 * for [permission]: by the home's event handler (homeevents.CustomerService) for the notification card's click and
 * for the view model's AskPermission event. R8 suspend lambda; kind 1 is its one created kind. No body exists
 * anywhere: written from what its creator and consumer show.
 */
class PermissionRequestJob(
    private val permission: String,
    private val viewModel: PermissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Any other kind does nothing. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // Inferred: the request screen is being shown, so the notification reminder's "last displayed" date
                // (PermissionReminderPolicy.saveLastDisplayedDate, which shouldShowPermissionNotification counts its
                // period from) is set to today; as NotificationPermissionCheck does, only for the notification
                // permission, the one the reminder is about.
                if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                    viewModel.permissionManager.saveLastDisplayedDate(LocalDate.now())
                }
            }
        }
    }
}
