package permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.permission.PermissionViewModel
import app.permission.PostNotificationsRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

/**
 * The home's answer to the notification permission's status (HomeFragment.NotificationPermissionContent,
 * its one caller). Inferred from the view model's own request lambda, PostNotificationsRequest, whose
 * asking form nothing else creates: while the permission is not granted, the view model is asked to request
 * it (requestPermission, which checks the reminder policy first); once granted, only the reminder's state is
 * set, as the home does when the feature is off (CustomerService 5). Runs once per status.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun handlePermissionStatus(status: PermissionStatus, viewModel: PermissionViewModel) {
    LaunchedEffect(status) {
        viewModel.launch(PostNotificationsRequest(viewModel, status.isGranted, !status.isGranted))
    }
}
