/*
 * Shows the vehicle choice screen in Compose and turns the view model's events into navigation.
 * The view model loads on every start, and ContentBody draws it and reports user events back
 * through handleEvent. handleEvent then opens either a vehicle's detail screen by authorization id
 * or the add-vehicle screen in FROM_ORDER mode.
 */
package fr.rallelix.mcdplus.ui.order.parking.vehiclechoice

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.viewmodel.BaseViewModel
import base.ComposeFragment
import com.google.android.material.transition.MaterialSharedAxis
import event.Event
import fr.rallelix.mcdplus.ui.account.vehicles.detail.AddVehicleMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import vehiclechoice.VehicleChoiceDirections
import vehiclechoice.VehicleChoiceEvent
import vehiclechoice.VehicleChoiceViewModel
import vehiclechoiceui.ContentBody

class VehicleChoiceFragment : ComposeFragment(true) {

    private val viewModel: VehicleChoiceViewModel by viewModel()

    /**
     * Events other than these two cases fall through the when and are ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is VehicleChoiceEvent.Navigate ->
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(VehicleChoiceDirections.toDetail(event.mcdAuthorizationId))
            is VehicleChoiceEvent.AddVehicle ->
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(VehicleChoiceDirections.toAddVehicle(AddVehicleMode.FROM_ORDER))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared Z-axis motion: forward when entering and leaving, backward when coming back and
        // popping.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads after returning from the detail or add-vehicle
        // screen.
        viewModel.load()
    }

    @Composable
    override fun Content() {
        ContentBody(viewLifecycleOwner, viewModel, screenOptions()) { handleEvent(it) }
    }

    override fun provideState(): BaseViewModel = viewModel
}
