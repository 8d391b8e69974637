/*
 * Compose-based deletion screen that draws FidelityDeletionScreen from a screen-scoped
 * DeletionViewModel and reacts to its events. On DeletionConfirmed it pops back past the settings
 * destination. It then hands the confirmation message to an activity-scoped view model, which
 * outlives this fragment.
 */
package fr.rallelix.mcdplus.ui.fidelity.deletion

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import ik.BaseComposeFragment
import app.viewmodel.BaseViewModel
import jx.Event
import ka.FidelityDeletionScreen
import kt.DeletionConfirmed
import kt.DeletionViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sw.FidelityDeletionViewModel

class FidelityDeletionFragment : BaseComposeFragment(true) {

    private val viewModel: DeletionViewModel by viewModel()

    private val deletionViewModel: FidelityDeletionViewModel by activityViewModel()

    override fun onEvent(event: Event) {
        when (event) {
            is DeletionConfirmed -> {
                // inclusive = true removes fidelitySettingsFragment as well, so the user lands on
                // the screen that came before settings.
                findNavController().popBackStack(R.id.fidelitySettingsFragment, inclusive = true)
                deletionViewModel.showMessage(R.string.fidelity_deletion_confirmed)
            }
        }
    }

    @Composable
    override fun Content() {
        val navController = findNavController()
        FidelityDeletionScreen(actionsState, viewModel, { navController.popBackStack() })
    }

    override fun screenViewModel(): BaseViewModel = viewModel
}
