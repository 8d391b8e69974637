package app.permissions

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.permission.AskPermission
import app.permission.PermissionViewModel
import app.ui3.observeEvents
import app.ui3.openPermissionOrSettings
import app.ui3.rememberAppSettingsLauncher
import app.ui3.rememberPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import org.koin.androidx.compose.koinViewModel
import app.permission.PermissionRequest

/**
 * The activity's permission prompt. It shows nothing of its own: when the activity's
 * PermissionViewModel sends AskPermission (requestPermission, once the reminder policy allows it),
 * the system asks for the permission, and the answer goes back to the view model
 * (rememberPermissionState -> onPermissionResult). With showAppSettings the request goes through
 * openPermissionOrSettings, which opens the app's settings when the permission is already granted.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsChecker(activity: ComponentActivity) {
    val viewModel: PermissionViewModel = koinViewModel(viewModelStoreOwner = activity)
    var ask by remember { mutableStateOf<AskPermission?>(null) }
    // Number of asks so far: the same permission asked twice is asked again.
    var asks by remember { mutableStateOf(0) }

    DisposableEffect(activity, viewModel) {
        observeEvents(activity, viewModel) { event ->
            if (event is AskPermission) {
                ask = event
                asks += 1
            }
        }
        onDispose { }
    }

    val request = ask ?: return
    // The permission state stays in composition after the request, so its result callback is
    // still registered when the answer comes back.
    key(asks) {
        val permissionState = rememberPermissionState(request.permission, viewModel)
        val appSettingsLauncher = rememberAppSettingsLauncher()
        LaunchedEffect(Unit) {
            if (request.showAppSettings) {
                openPermissionOrSettings(permissionState, appSettingsLauncher, PermissionRequest.APP_PERMISSION)
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }
}
