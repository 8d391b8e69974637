package fr.rallelix.mcdplus.ui.home.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.register.ComposeDialogFragment
import androidx.compose.foundation.layout.wrapContentHeight
import org.koin.androidx.compose.koinViewModel
import app.notifications.permission.NotificationsPermissionViewModel
import app.notifications.permission.NotificationsScreen

class NotificationsPermissionRequestBottomSheetFragment : ComposeDialogFragment(isFullscreen = true, isBottomSheet = true) {
    @Composable
    override fun Screen() {
        val viewModel: NotificationsPermissionViewModel = koinViewModel()
        // wrapContentHeight sizes the full-screen bottom sheet to its content.
        NotificationsScreen(
            modifier =
                Modifier.wrapContentHeight(),
            viewModel = viewModel,
            navigateToHome = this::dismiss,
            navigateToCommunicationManagement = this::navigateToCommunicationsManagement,
        )
    }

    /**
     * This dialog supplies no items; its content comes entirely from Screen.
     */
    override fun getItems(): List<Any> {
        return emptyList()
    }
}
