/*
 * Parking space entry screen: the navigation args become Koin parameters for
 * ParkingSpaceEntryViewModel, the Compose content binds the entry params with that view model, and
 * a NavigateBack event pops the back stack.
 */
package fr.rallelix.mcdplus.ui.order.parking.parkingspace

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eh.BindResult
import ik.EntryFragment
import jx.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ou.NavigateBack
import app.parkingspace.ParkingSpaceEntryFragmentArgs
import ou.ParkingSpaceEntryViewModel

class ParkingSpaceEntryFragment : EntryFragment(showToolbar = true) {
    private val args by navArgs<ParkingSpaceEntryFragmentArgs>()

    override val parkingController: ParkingSpaceEntryViewModel by viewModel {
        // parametersOf hands the navigation args to the view model's Koin definition when the view
        // model is first created.
        parametersOf(args)
    }

    override fun onEvent(event: UiEvent) {
        // Only NavigateBack is handled here; any other event matches no branch and does nothing.
        when (event) {
            is NavigateBack -> findNavController().popBackStack()
        }
    }

    @Composable
    override fun Content() {
        BindResult(viewLifecycleOwner, getEntryParams(), parkingController)
    }

}
