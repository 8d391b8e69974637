/*
 * Shows the notification permission screens in Compose, backed by a
 * NotificationPreferencesViewModel from Koin; going back pops the navigation stack.
 */
package fr.rallelix.mcdplus.ui.account.communications

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.communications.ui.PermissionScreens
import app.register.ComposeScreenFragment
import notificationpreferences.NotificationPreferencesViewModel
import org.koin.compose.viewmodel.koinViewModel

class CommunicationsManagementFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() {
        // koinViewModel resolves the view model within composition, so recompositions reuse one
        // instance held by the local view model store owner.
        val viewModel: NotificationPreferencesViewModel = koinViewModel()
        PermissionScreens(
            viewModel = viewModel,
            onBackClicked = findNavController()::navigateUp
        )
    }
}
