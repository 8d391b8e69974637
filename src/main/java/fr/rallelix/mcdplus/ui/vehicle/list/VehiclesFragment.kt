/*
 * Shows the saved vehicles list in Compose and turns the screen's events into navigation.
 * Selecting a vehicle opens its detail, and the add action opens the add-vehicle screen in
 * account-adding mode. A single Koin view model, created lazily, serves as viewModel and is also
 * the only entry in items. Screen reads the state and sends each callback through onEvent.
 */
package fr.rallelix.mcdplus.ui.vehicle.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.register.StatefulComposeFragment
import common.SavedVehiclesScreen
import app.dialog2.setupSharedElementTransition
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import kotlinx.coroutines.launch
import app.events3.SerializableUiState
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.ListUtils
import app.di6.NavigateToAddVehicleDetail
import vehicles.AnimationBookingDetailsViewModel
import fr.rallelix.mcdplus.ui.order.pods.getStateValue
import app.ui.wrappers.DefaultSingleton
import vehicles.NavigateToVehicleDetail
import vehicles.VehicleSelected
import app.concurrency.ErrorHandlingViewModel

class VehiclesFragment : StatefulComposeFragment(false) {
    val viewModelLazy = viewModel<AnimationBookingDetailsViewModel>()

    override val viewModel: ErrorHandlingViewModel get() = viewModelLazy.value

    override val items: List<ErrorHandlingViewModel> get() {
        return ListUtils.listOfItem(viewModelLazy.value)
    }

    override fun onEvent(event: SerializableUiState) {
        // Only these two event types navigate; any other event is ignored.
        when (event) {
            is VehicleSelected -> findNavController().navigate(NavigateToVehicleDetail(event.vehicle))
            is DefaultSingleton -> findNavController().navigate(NavigateToAddVehicleDetail(AddVehicleMode.ACCOUNT_ADDING))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupSharedElementTransition(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the fragment's lifecycleScope and starts again each time the view is
        // recreated.
        lifecycleScope.launch { viewModelLazy.value.loadVehicles() }
    }

    @Composable
    override fun Screen() {
        val state by getStateValue()
        val navController = findNavController()

        SavedVehiclesScreen(
            state = state,
            onNavigateUp = navController::navigateUp,
            onNavigate = { onEvent(it) },
            onAddVehicle = { onEvent(DefaultSingleton.INSTANCE) }
        )
    }
}
