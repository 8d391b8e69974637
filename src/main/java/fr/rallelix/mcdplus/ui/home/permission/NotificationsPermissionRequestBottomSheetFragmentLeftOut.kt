// Left out of the build (build/left-out.txt): the first commit's lines that
// NotificationsPermissionRequestBottomSheetFragment.kt no longer holds (7 lines), moved here unchanged, in the
// declarations they stood in. Why: lines of NotificationsPermissionRequestBottomSheetFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 563465ff,
// d6884be3, 3dfaced0.
package fr.rallelix.mcdplus.ui.home.permission
import layout.wrapContentHeight
import permissionrequest.NotificationsScreen
class NotificationsPermissionRequestBottomSheetFragment : ComposeDialogFragment(isFullscreen = true, isBottomSheet = true) {
    override fun Screen() {
        NotificationsScreen(
            navigateToHome = this::dismiss,
            navigateToCommunicationManagement = this::navigateToCommunicationsManagement,
        )
    }
    override fun getItems(): List<Any> {
        return emptyList()
    }
}
