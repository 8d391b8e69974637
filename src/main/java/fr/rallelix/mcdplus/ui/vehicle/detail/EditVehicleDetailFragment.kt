/*
 * Sets up the shared vehicle edit screen for an existing vehicle taken from the navigation
 * arguments; that vehicle also seeds the view model through Koin. Every flag is fixed: delete
 * visible, save disabled, not loading, not guest. The secondary action deletes the vehicle, and
 * the main action updates it with the converted type.
 */
package fr.rallelix.mcdplus.ui.vehicle.detail

import androidx.navigation.fragment.navArgs

import com.md.mcdonalds.gomcdo.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.vehicle.BaseVehicleEditFragment
import app.vehicle.EditVehicleDetailFragmentArgs
import app.vehicle.VehicleEditViewModel

class EditVehicleDetailFragment : BaseVehicleEditFragment() {

    private val args: EditVehicleDetailFragmentArgs by navArgs()

    private val presenter: VehicleEditViewModel by viewModel { parametersOf(args.vehicle) }

    override fun isFormValid(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return context!!.resources.getString(R.string.delete_vehicle)
    }

    override fun getTitle(): String {
        return context!!.resources.getString(R.string.update)
    }

    override fun getViewModel(): VehicleEditViewModel {
        return presenter
    }

    override fun isDeleteVisible(): Boolean {
        return true
    }

    override fun isSaveEnabled(): Boolean {
        return false
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun isGuestMode(): Boolean {
        return false
    }

    /**
     * Here this callback deletes the current vehicle, and both of its arguments are ignored.
     */
    override fun saveVehicle(type: String, vehicleName: String) {
        getViewModel().deleteVehicle()
    }

    /**
     * If the type string does not convert, nothing happens; otherwise args.vehicle is updated with
     * the new type and name.
     */
    override fun addVehicle(type: String, vehicleName: String) {
        type.toVehicleType()?.let {
            getViewModel().updateVehicle(
                args.vehicle,
                it,
                vehicleName,
            )
        }
    }

    override fun onValidateInformation() {
        getViewModel().validateInformation()
    }
}
