package fr.rallelix.mcdplus.ui.vehicle.vehiclechoice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R

/**
 * The vehicle step's directions (the navigation library's generated form), written from OrderVehicleChoiceFragment's
 * calls: the actions of orderVehicleChoiceFragment in main_graph.xml. The adding action is in no graph yet (the add
 * screen is inside account_graph).
 */
class OrderVehicleChoiceFragmentDirections private constructor() {
    companion object {
        fun actionOrderVehicleChoiceToPaymentRecap(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderVehicleChoice_to_paymentRecap)

        fun actionOrderVehicleChoiceToVehicleAdding(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderVehicleChoice_to_vehicleAdding)
    }
}
