// Left out of the build (build/left-out.txt): the first commit's lines that the built PermissionViewModel.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PermissionViewModel.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a0a96de5,
// 56f7aae2.
package app.permission
import featureflags.isFeatureEnabled
class PermissionViewModel(
) : ErrorHandlingViewModel(handle) {
    suspend fun requestPermission(permission: String, showAppSettings: Boolean) {
        val shouldAsk = if (
            !isFeatureEnabled(FeatureFlagKey.COMMUNICATIONS_MANAGEMENT) &&
            isFeatureEnabled(FeatureFlagKey.HOME_NOTIFICATION_PERMISSION)
        ) {
        } else {
        }
    }
}
