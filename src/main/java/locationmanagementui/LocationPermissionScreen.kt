package locationmanagementui

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.PrimaryButton
import app.permission.PermissionRequest
import app.ui.components.ScreenTopBar
import app.ui3.rememberAppSettingsLauncher
import com.md.mcdonalds.gomcdo.R
import locationmanagement.LocationManagementViewModel

/**
 * The account's location screen, called `(viewModel, onBackClick)` by LocationManagementFragment. Written: it
 * exists nowhere. Inferred from the app's other permission screens (app.ui3.openPermissionOrSettings: a granted
 * permission is changed in the app's system settings, PermissionRequest.APP_PERMISSION; one not granted is asked
 * for) and the location texts the code names (activate_location, location_usage_description of the location
 * sheet; location_access_granted/not_granted of the click-and-ready opt-in): the permission's state, why the app
 * uses the location, and a button that asks for the permission or, once granted, opens the app's settings.
 */
@Composable
fun LocationPermissionScreen(viewModel: LocationManagementViewModel, onBackClick: () -> Unit) {
    val granted by viewModel.isLocationGranted.collectAsStateWithLifecycle()
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.refresh()
    }
    val appSettingsLauncher = rememberAppSettingsLauncher()
    // Back from the system settings (or any other screen) the permission may have changed.
    LifecycleResumeEffect(viewModel) {
        viewModel.refresh()
        onPauseOrDispose { }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenTopBar(title = stringResource(R.string.location_management_title), onBack = onBackClick) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(dimensionResource(R.dimen.large))) {
            Text(
                stringResource(if (granted) R.string.location_access_granted else R.string.location_access_not_granted),
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.small)))
            Text(stringResource(R.string.location_usage_description), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(dimensionResource(R.dimen.huge)))
            PrimaryButton(
                text = stringResource(if (granted) R.string.update_my_settings else R.string.activate_location),
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                isLoading = false,
                onClick = {
                    if (granted) {
                        appSettingsLauncher.launch(PermissionRequest.APP_PERMISSION.settingsIntent())
                    } else {
                        permissionLauncher.launch(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        )
                    }
                },
            )
        }
    }
}
