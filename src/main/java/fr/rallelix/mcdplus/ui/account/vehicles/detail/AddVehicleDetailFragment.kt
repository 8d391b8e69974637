/*
 * Adds a vehicle, either from the account or inside an order, and every difference in behaviour
 * depends on navArgs.mode. The mode is also passed to the view model. Save and update callbacks
 * become view model calls after the vehicle type is parsed.
 */
package fr.rallelix.mcdplus.ui.account.vehicles.detail

import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import vehicledetail.AddVehicleDetailArgs
import vehicledetail.VehicleDetailFragment
import vehicledetail.VehicleDetailViewModel

/**
 * Allows adding vehicle details to the user's account.
 */
class AddVehicleDetailFragment : VehicleDetailFragment() {

    private val navArgs by navArgs<AddVehicleDetailArgs>()

    override val viewModel: VehicleDetailViewModel by viewModel(
        parameters = { parametersOf(navArgs.mode) }
    )

    /**
     * The cancel button, order flow and order-flow step flags are all true only for FROM_ORDER,
     * and FROM_ACCOUNT turns all three off.
     */
    override val showCancelButton: Boolean
        get() = navArgs.mode == AddVehicleMode.FROM_ORDER

    override val isOrderFlow: Boolean
        get() = navArgs.mode == AddVehicleMode.FROM_ORDER

    override val isOrderFlowStep: Boolean
        get() = navArgs.mode == AddVehicleMode.FROM_ORDER

    /**
     * The button text on the cancel button, if present.
     */
    override val cancelText: String
        get() = context!!.resources.getString(R.string.continue_without_saving)

    /**
     * The button text on the confirm button.
     */
    override val confirmText: String
        get() = context!!.resources.getString(R.string.save)

    override val isCloseable: Boolean
        get() = true

    /**
     * The save callback does not persist: it calls continueWithoutSaving, matching the cancel
     * label, and if the type string does not parse, nothing happens.
     */
    override fun onSave(type: String, vehicleName: String) {

        VehicleDetailFragment.parseVehicleType(type)?.let {

            viewModel.continueWithoutSaving(it, vehicleName)
        }
    }

    override fun onUpdate(type: String, vehicleName: String) {

        VehicleDetailFragment.parseVehicleType(type)?.let {

            viewModel.saveVehicle(it, vehicleName)
        }
    }

    override fun onDelete() {
    }
}
