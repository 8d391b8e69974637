/*
 * Compose screen for deleting the loyalty account, with state and actions taken from a
 * fragment-scoped view model. When the view model emits DeletionConfirmed, the fragment leaves the
 * loyalty settings flow and asks an activity-scoped dispatcher to show a success snackbar. Other
 * events are ignored.
 */
package fr.rallelix.mcdplus.ui.loyalty.deletion

import analytics.ScreenViewed
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.StatefulComposeFragment
import com.md.mcdonalds.gomcdo.R
import app.ui3.FidelityDeletion
import deletion.DeletionConfirmed
import deletion.FidelityDeletionViewModel
import messaging.FidelityDeletionEventDispatcher
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.UiEvent

class FidelityDeletionFragment: StatefulComposeFragment(false) {

    override val viewModel by viewModel<FidelityDeletionViewModel>()
    /**
     * Scoped to the activity, so it outlives this fragment after the back stack is popped.
     */
    private val eventDispatcher by activityViewModel<FidelityDeletionEventDispatcher>()

    override fun onEvent(event: UiEvent) {
        when(event) {
            is DeletionConfirmed -> {
                // Leaves the whole loyalty settings flow, the settings screen included
                findNavController().popBackStack(R.id.loyaltySettingsFragment, true)
                eventDispatcher.showSuccessSnackbar(success = R.string.fidelity_deletion_confirmed)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so coming back to the screen counts as a new view.
        viewModel.analytics.send(ScreenViewed)
    }

    @Composable
    override fun Screen() {
        val state = collectUiState().value
        // The view model itself serves as the action handler for the screen.
        FidelityDeletion(
            state = state,
            actions = viewModel,
            onNavigateBackRequested = findNavController()::navigateUp
        )
    }
}
