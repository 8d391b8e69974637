/*
 * Shows the permission dialog that matches the permission's name, which is either notifications or
 * camera. Any other name is refused at once. Both dialogs share goToSettings: true starts the
 * remembered activity launcher with the permission, and false calls onAccept. The launcher's
 * result goes back to the caller together with the same permission.
 */
package app.ui3

import android.Manifest
import androidx.compose.runtime.Composable
import app.ui2.rememberActivityLauncher
import com.md.mcdonalds.gomcdo.R
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import permissions.ItemModel
import permissions.isGranted

@Composable
fun PermissionRequestDialog(
    permission: ItemModel,
    close: () -> Unit,
    onAccept: () -> Unit,
    onRefuse: () -> Unit,
    onAppSettingsLauncherResult: (ItemModel, Any?) -> Unit,
    onCameraConfirm: (ItemModel) -> Unit = {},
) {
    val appSettingsLauncher = rememberActivityLauncher(androidx.fragment.app.g1_2(4)) { result ->
        onAppSettingsLauncherResult(permission, result)
    }
    val goToSettings: (Boolean) -> Unit = { openSettings ->
        if (openSettings) appSettingsLauncher.action(permission) else onAccept()
    }
    when (permission.name()) {
        Manifest.permission.POST_NOTIFICATIONS -> {
            // The notification dialog always passes true, so its primary action always starts the
            // launcher and never calls onAccept directly.
            NotificationPermissionDialog(
                close,
                { goToSettings(true) },
                onRefuse = onRefuse
            )
        }

        Manifest.permission.CAMERA -> {
            // onCameraConfirm runs first. The status is then read again when the button is
            // clicked, so a granted camera starts the launcher and a refused one calls onAccept.
            CameraPermissionDialog(
                status = isGranted(permission.getStatus()), descriptionResId = R.string.ask_for_activate_camera_description,
                onClose = close,
                onPrimaryClicked = {
                    onCameraConfirm(permission)
                    goToSettings(isGranted(permission.getStatus()))
                },
                onRefuse = onRefuse
            )
        }

        else -> {
            // onRefuse runs during composition, so it fires again on every recomposition while
            // this permission is shown.
            onRefuse()
        }
    }
}

/**
 * GlobalContext.get() throws if Koin has not been started.
 */
fun requireKoin(): Koin = GlobalContext.get()
