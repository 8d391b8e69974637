/*
 * Hosts the vehicle choice screens of the order flow and maps their three callbacks to navigation.
 * Continuing goes to the payment recap, choosing a vehicle goes to the vehicle-adding screen, and
 * back navigates up. The fragment keeps no state or view model of its own.
 */
package fr.rallelix.mcdplus.ui.vehicle.vehiclechoice

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import vehiclepicker.VehicleScreens

class OrderVehicleChoiceFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        VehicleScreens(
            onContinueToPayment = ::navigateToPaymentRecap,
            onChooseVehicle = ::navigateToVehicleAdding,
            onBack = { findNavController().navigateUp() }
        )
    }

    private fun navigateToPaymentRecap() {
        findNavController().navigate(OrderVehicleChoiceFragmentDirections.actionOrderVehicleChoiceToPaymentRecap())
    }

    private fun navigateToVehicleAdding() {
        findNavController().navigate(OrderVehicleChoiceFragmentDirections.actionOrderVehicleChoiceToVehicleAdding())
    }
}
