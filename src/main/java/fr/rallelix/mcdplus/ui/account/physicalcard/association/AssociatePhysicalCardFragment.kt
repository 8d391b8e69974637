/*
 * Compose fragment for associating a physical card: the view model receives the screen's events,
 * and the fragment pops itself off the back stack when an EmptyStateObject event arrives.
 */
package fr.rallelix.mcdplus.ui.account.physicalcard.association

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.card.association.AssociatePhysicalCardViewModel
import app.card.association.EmptyStateObject
import app.events3.SerializableUiState
import app.register.StatefulComposeFragment
import app.ui3.AssociatePhysicalCardScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AssociatePhysicalCardFragment : StatefulComposeFragment() {
    override val viewModel: AssociatePhysicalCardViewModel by viewModel()

    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            is EmptyStateObject -> findNavController().popBackStack()
        }
    }

    @Composable
    override fun Screen() {
        // The view model itself is passed as onEvent, so user events from the screen go straight
        // to it.
        AssociatePhysicalCardScreen(
            state = uiState.value,
            onEvent = viewModel,
        )
    }
}
