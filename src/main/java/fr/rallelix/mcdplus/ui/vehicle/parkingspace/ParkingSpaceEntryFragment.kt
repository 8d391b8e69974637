/*
 * Hosts the parking space entry Compose route. The navigation arguments are read lazily and passed
 * as Koin parameters when the view model is built, so the arguments must exist before the view
 * model is first used. A NoOpCallbacks event pops the back stack, and any other event is ignored.
 */
package fr.rallelix.mcdplus.ui.vehicle.parkingspace

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import app.events3.SerializableUiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.parkingspace.NoOpCallbacks
import app.parkingspace.ParkingSpaceEntryFragmentArgs
import parkingentry.ParkingSpaceEntryRoute
import parkingentry.ParkingSpaceEntryViewModel
import app.concurrency.ErrorHandlingViewModel

class ParkingSpaceEntryFragment : StatefulComposeFragment(false) {

    private val viewModelDelegate = navArgs<ParkingSpaceEntryFragmentArgs>()
    /**
     * This parameter block runs only when Koin first creates the view model.
     */
    private val viewModelLazy = viewModel<ParkingSpaceEntryViewModel> {
        parametersOf(viewModelDelegate.value)
    }

    override val viewModel: ErrorHandlingViewModel get() = viewModelLazy.value

    override fun onEvent(event: SerializableUiState) {
        when (event) {
            is NoOpCallbacks -> findNavController().popBackStack()
        }
    }

    @Composable
    override fun Screen() {
        // The route gets the view lifecycle owner, the current state and the view model itself, so
        // it can call the view model directly.
        ParkingSpaceEntryRoute(
            lifecycleOwner = viewLifecycleOwner,
            state = getStateValue().value,
            viewModel = viewModelLazy.value
        )
    }
}
