/*
 * A bottom-sheet dialog that shows the notifications-permission screen, using a view model
 * obtained from Koin. The screen can close the sheet, or it can navigate to communication
 * management through this fragment's nav controller.
 */
package fr.rallelix.mcdplus.ui.home.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.register.ComposeDialogFragment
import androidx.compose.foundation.layout.wrapContentHeight
import org.koin.androidx.compose.koinViewModel
import app.notifications.permission.NotificationsPermissionViewModel
import app.notifications.permission.NotificationsScreen
import app.notifications.permission.NavigateToCommunicationManagement
import androidx.navigation.fragment.findNavController

class NotificationsPermissionRequestBottomSheetFragment : ComposeDialogFragment(true, true) {
    @Composable
    override fun Screen() {
        val viewModel: NotificationsPermissionViewModel = koinViewModel()
        NotificationsScreen(
            modifier =
                Modifier.wrapContentHeight(),
            viewModel = viewModel,
            close = this::dismiss,
            onNavigateToCommunicationsManagement = this::navigateToCommunicationsManagement,
        )
    }

    /**
     * Always an empty list, so the base dialog is given no items.
     */
    override val items: List<Any>
        get() = emptyList()

    // app.ui.compose2.NavigationFunction kind 5 is this reference's compiled body.
    private fun navigateToCommunicationsManagement() {
        // Uses the nav controller that hosts this fragment, so it only works while the fragment is
        // attached. The sheet is not dismissed before navigating.
        findNavController().navigate(NavigateToCommunicationManagement())
    }
}
