/*
 * Shows the account's vehicle list as a Compose screen fed by VehiclesViewModel's uiState. Edit
 * and add clicks go to the view model instead of navigating directly. Navigation happens in
 * onEvent when the view model emits NavigateToEditVehicle or NavigateToAddVehicle.
 */
package fr.rallelix.mcdplus.ui.account.vehicles

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import base.BaseComposeFragment
import com.bumptech.glide.d_2
import composables.VehiclesScreen
import app.base.BaseUiEvent as UiEvent
import fr.rallelix.mcdplus.ui.account.vehicles.detail.AddVehicleMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import vehicles.AddVehicleDirection
import vehicles.EditVehicleDirection
import vehicles.NavigateToAddVehicle
import vehicles.NavigateToEditVehicle
import vehicles.VehiclesViewModel

class VehiclesFragment : BaseComposeFragment(true) {

    override val viewModel: VehiclesViewModel by viewModel()

    /**
     * The [ViewModel] instances used in this fragment.
     */
    override fun viewModels(): List<ViewModel> = listOf(viewModel)

    /**
     * Handles [UiEvent]s emitted by [viewModels].
     */
    override fun onEvent(event: UiEvent) {

        // Events of any other type are ignored.
        if (event is NavigateToEditVehicle) {
            d_2
                .b0(this)
                .navigate(EditVehicleDirection(event.item))
        } else if (event is NavigateToAddVehicle) {
            // Adding from here always uses FROM_ACCOUNT, which keeps AddVehicleDetailFragment out
            // of the order flow and hides its cancel button.
            d_2
                .b0(this)
                .navigate(AddVehicleDirection(mode = AddVehicleMode.FROM_ACCOUNT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        d_2.p0(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the fragment's lifecycleScope, so the call runs again each time the view is
        // recreated and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.loadVehicles()
        }
    }

    @Composable
    override fun Content() {

        VehiclesScreen(
            state = uiState,
            onBack = d_2.b0(this)::navigateUp,
            onEditVehicle = { viewModel.onEditVehicle(item = it) },
            onAddVehicle = { viewModel.onAddVehicle() }
        )
    }
}
