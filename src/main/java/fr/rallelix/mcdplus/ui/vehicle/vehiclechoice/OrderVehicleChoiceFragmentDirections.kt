package fr.rallelix.mcdplus.ui.vehicle.vehiclechoice

import androidx.navigation.ActionOnlyNavDirections
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode

/**
 * The vehicle step's directions (the navigation library's generated form), written from OrderVehicleChoiceFragment's
 * calls: the actions of orderVehicleChoiceFragment in main_graph.xml. The adding action carries the add screen's mode
 * (inferred: the step is a signed-in customer's, OrderStepResolver giving a guest GUEST_VEHICLE_INFORMATION instead, so
 * the mode is AUTHENTICATED_ORDER_ADDING, as the payment recap's add, in which the new vehicle is kept for the order;
 * the graph can't hold it as a default, a Parcelable enum taking none).
 */
class OrderVehicleChoiceFragmentDirections private constructor() {
    companion object {
        fun actionOrderVehicleChoiceToPaymentRecap(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderVehicleChoice_to_paymentRecap)

        fun actionOrderVehicleChoiceToVehicleAdding(): NavDirections = object : NavDirections {
            override val actionId = R.id.action_orderVehicleChoice_to_vehicleAdding
            override val arguments = bundleOf("mode" to AddVehicleMode.AUTHENTICATED_ORDER_ADDING)
        }
    }
}
