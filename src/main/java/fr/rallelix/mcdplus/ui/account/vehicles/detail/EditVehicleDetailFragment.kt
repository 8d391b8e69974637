/*
 * Edits an existing vehicle passed in the navigation arguments, which Koin also hands to the view
 * model. Its flags keep it outside the order flow, give it a cancel button labelled for deletion,
 * and make it not closeable.
 */
package fr.rallelix.mcdplus.ui.account.vehicles.detail

import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import vehicledetail.EditVehicleDetailArgs
import vehicledetail.VehicleDetailFragment
import vehicledetail.VehicleDetailViewModel

/**
 * Allows editing a vehicle's details in the user's account.
 */
class EditVehicleDetailFragment : VehicleDetailFragment() {

    private val navArgs by navArgs<EditVehicleDetailArgs>()

    override val viewModel: VehicleDetailViewModel by viewModel(
        parameters = { parametersOf(navArgs.item) }
    )

    override val showCancelButton: Boolean
        get() = true

    override val isOrderFlow: Boolean
        get() = false

    override val isOrderFlowStep: Boolean
        get() = false

    /**
     * The button text on the cancel button, if present.
     */
    override val cancelText: String
        get() = context!!.resources.getString(R.string.delete_vehicle)

    /**
     * The button text on the confirm button.
     */
    override val confirmText: String
        get() = context!!.resources.getString(R.string.update)

    override val isCloseable: Boolean
        get() = false

    /**
     * Mapped to the action labelled by cancelText: it only calls onDeleteClicked and ignores both
     * arguments, while the removal itself goes through onDelete.
     */
    override fun onSave(type: String, vehicleName: String) {

        viewModel.onDeleteClicked()
    }

    override fun onUpdate(type: String, vehicleName: String) {

        // The original item is sent with the new type and name, and an unparsable type skips the
        // update silently.
        VehicleDetailFragment.parseVehicleType(type)?.let {
            viewModel.updateVehicle(
                navArgs.item,
                it,
                vehicleName
            )
        }
    }

    override fun onDelete() {

        viewModel.deleteVehicle()
    }
}
