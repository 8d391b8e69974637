/*
 * Shows the Edenred account deletion screen in a fragment. The view model is resolved through
 * Koin, and navigateUp of the fragment's nav controller is passed to the screen as its navigation
 * callback.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.deletion.edenred

import androidx.compose.runtime.Composable
import base.BaseComposeFragment
import common.fragmentNavController
import org.koin.androidx.compose.koinViewModel
import screens.EdenredAccountDeletionScreen
import viewmodels.EdenredAccountDeletionViewModel

class EdenredAccountDeletionFragment : BaseComposeFragment() {

    @Composable
    override fun Content() {
        val viewModel: EdenredAccountDeletionViewModel = koinViewModel()
        val navController = fragmentNavController()

        EdenredAccountDeletionScreen(
            viewModel,
            navController::navigateUp
        )
    }

}
