package app.ui3

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import app.permission.PermissionRequest
import app.permission.PermissionViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

@Composable
fun rememberAppSettingsLauncher(): ActivityResultLauncher<Intent> {
    val contract = ActivityResultContracts.StartActivityForResult()
    return rememberLauncherForActivityResult(contract) { }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionState(permission: String, permissionViewModel: PermissionViewModel): PermissionState {
    // The result callback forwards the permission and whether it was granted to the view model.
    return com.google.accompanist.permissions.rememberPermissionState(permission) { isGranted ->
        permissionViewModel.onPermissionResult(permission, isGranted)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
fun openPermissionOrSettings(
    permissionState: PermissionState,
    appSettingsLauncher: ActivityResultLauncher<Intent>,
    userSettings: PermissionRequest
) {
    // Same as the callback variant, with nothing extra run afterwards.
    openPermissionWithCallback(permissionState, appSettingsLauncher, userSettings) { }
}

@OptIn(ExperimentalPermissionsApi::class)
fun openPermissionWithCallback(
    permissionState: PermissionState,
    appSettingsLauncher: ActivityResultLauncher<Intent>,
    userSettings: PermissionRequest,
    onAccept: () -> Unit
) {
    // If the permission is already granted, the app settings screen is opened instead of a
    // request. Otherwise the permission request is started.
    val isGranted = permissionState.status.isGranted
    if (isGranted) {
        val intent = userSettings.settingsIntent()
        appSettingsLauncher.launch(intent)
    } else {
        permissionState.launchPermissionRequest()
    }
    // onAccept runs in both branches, right after the launch or request is started, not after the
    // user responds.
    onAccept()
}
