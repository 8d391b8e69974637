/*
 * Compose fragment for managing a physical card. CardLifecycleSurface renders the state and
 * forwards actions to the view model, and events that come back are turned into navigation. After
 * a PhysicalCardDeleted event, the fragment leaves the back stack and a confirmation message is
 * requested through the activity-scoped messages model.
 */
package fr.rallelix.mcdplus.ui.account.physicalcard.management

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.cards.ui.CardLifecycleSurface
import app.cards.ui.NavigateToAssociation
import app.cards.ui.PhysicalCardDeleted
import app.cards.ui.PhysicalCardManagementViewModel
import app.events3.SerializableUiState
import app.main.MessagesViewModel
import app.register.StatefulComposeFragment
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ManagePhysicalCardFragment : StatefulComposeFragment() {
    override val viewModel: PhysicalCardManagementViewModel by viewModel()

    // Shared with the hosting activity, which displays the messages
    private val messageDisplayer: MessagesViewModel by activityViewModel()

    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            is NavigateToAssociation -> findNavController().navigate(
                R.id.navigate_to_physical_card_association,
            )
            is PhysicalCardDeleted -> {
                // The fragment pops first and sends the message through the activity-scoped model,
                // so the confirmation does not depend on this fragment, which is leaving the
                // stack.
                findNavController().popBackStack()
                messageDisplayer.launch {
                    messageDisplayer.showMessage(R.string.physical_card_deleted)
                }
            }
        }
    }

    @Composable
    override fun Screen() {
        CardLifecycleSurface(
            state = uiState.value,
            hostState = hostState,
            cardManager = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            onExit = { findNavController().navigateUp() },
        )
    }
}
