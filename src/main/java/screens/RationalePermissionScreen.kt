package screens

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.base.BaseUiEvent
import app.permission.AfterAppSettings
import app.permission.PermissionRequest
import app.permission.PermissionViewModel
import app.ui.components.ActionTextButton
import app.ui.components.showCardDialog
import app.ui3.openPermissionOrSettings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry

/**
 * The sheet the home opens (the main graph's rationalePermissionDialog) before the system asks for [permissionStatus].
 * Written from its callers, as nothing holds it: RationalePermissionFragment's call, and the compiled content
 * (permission.ui.PermissionRationaleContent kind 0, which keeps the permission's state and gives the request dialog,
 * app.ui3.PermissionDialogs.PermissionRequestDialog, the close action, the accept action and the app settings
 * result). Inferred from those: the notification permission shows the dialog of PermissionDialogsKt's
 * NotificationPermissionDialog (illustration, "activate notifications" title and button, the description the
 * COMMUNICATIONS_MANAGEMENT flag picks); its button asks the system, or opens the app's settings when the permission
 * is already granted (the dialog's goToSettings). The system's answer goes to the view model and closes the sheet;
 * the settings page's result goes to the view model as AfterAppSettings through [onEvent]. A permission with no
 * dialog of its own is refused at once (the request dialog's last branch): the sheet closes.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RationalePermissionScreen(
    viewModel: PermissionViewModel,
    permissionStatus: String,
    close: () -> Unit,
    onEvent: (BaseUiEvent) -> Unit,
) {
    val permissionState = rememberPermissionState(permissionStatus) { isGranted ->
        viewModel.onPermissionResult(permissionStatus, isGranted)
        close()
    }
    val appSettingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEvent(AfterAppSettings(permissionStatus, result.resultCode))
        close()
    }
    if (permissionStatus != Manifest.permission.POST_NOTIFICATIONS) {
        LaunchedEffect(permissionStatus) { close() }
        return
    }
    val description = if (FeatureFlagRegistry.isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT)) {
        R.string.notifications_usage_description
    } else {
        R.string.notifications_usage_description_old
    }
    showCardDialog(onDismiss = close) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Image(painterResource(R.drawable.illustration_notifications), contentDescription = null)
            Text(stringResource(R.string.activate_notifications), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(description))
            ActionTextButton(text = stringResource(R.string.activate_notifications), modifier = Modifier.fillMaxWidth()) {
                openPermissionOrSettings(permissionState, appSettingsLauncher, PermissionRequest.APP_PERMISSION)
            }
        }
    }
}
