// Left out of the build (build/left-out.txt): the first commit's lines that PhoneAndPermissionScreens.kt no longer
// holds (28 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PhoneAndPermissionScreens.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 0eb1fee3, 2e03d7d6, e21b1c45, 07e46853.
package app.ui3
import app.lambda.LocalMaterialTheme
import app.navigation2.ActivityResultLauncher
import app.phone.PhoneNumberState
import app.ui2.DefinitionBinder
import app.ui2.PlatformComposables
import permissions.ItemModel
import permissions.PermissionStatusUtils
import usersettings.UserSettings
fun PhoneNumberRoute(viewModel: PhoneVerificationViewModel) {
    val phoneNumberState: PhoneNumberState = viewModel.phoneNumberFlow.collectAsState().value
}
fun PhoneNumberUpdateDialog(
) {
    Column {
        Text(text, style = LocalMaterialTheme.current.c)
        Text(text2, style = LocalMaterialTheme.current.i)
    }
}
fun rememberAppSettingsLauncher(): ActivityResultLauncher<Any?> {
    val contract = androidx.fragment.app.g1_2(4)
    return PlatformComposables.rememberActivityLauncher(contract) { }
}
fun rememberPermissionState(permission: String?, permissionViewModel: PermissionViewModel): ItemModel {
    // The result callback forwards the permission, which may be null, and whether it was granted
    // to the view model.
    return DefinitionBinder.bindPermissionState(permission) { isGranted ->
    }
}
fun openPermissionOrSettings(
    permissionState: ItemModel,
    appSettingsLauncher: ActivityResultLauncher<Any?>,
    userSettings: UserSettings
) {
}
fun openPermissionWithCallback(
    permissionState: ItemModel,
    appSettingsLauncher: ActivityResultLauncher<Any?>,
    userSettings: UserSettings,
) {
    val isGranted = PermissionStatusUtils.isGranted(permissionState.status)
    if (isGranted) {
        val uri = userSettings.settingsUri()
        appSettingsLauncher.launch(uri)
    } else {
        permissionState.request()
    }
}
