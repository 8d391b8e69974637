/*
 * Sets up the shared vehicle edit screen for adding a vehicle. The mode is read from the
 * navigation arguments and passed to the view model as a Koin parameter. The title, delete
 * visibility, save state and loading flag all depend on the mode. Both actions convert the type
 * string, then either add the vehicle without saving it or add it. For example, GUEST_ORDER_EDIT
 * gives the continue title, save enabled and loading true, with delete hidden.
 */
package fr.rallelix.mcdplus.ui.vehicle.detail

import androidx.navigation.fragment.navArgs

import com.md.mcdonalds.gomcdo.R

import app.events.VehicleDetail

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.vehicle.AddVehicleDetailFragmentArgs
import app.vehicle.BaseVehicleEditFragment
import app.vehicle.VehicleEditViewModel

class AddVehicleDetailFragment : BaseVehicleEditFragment() {

    private val args: AddVehicleDetailFragmentArgs by navArgs()

    /**
     * Created lazily, so args.mode is read only when the view model is first requested.
     */
    private val presenter: VehicleEditViewModel by viewModel { parametersOf(args.mode) }

    override fun isFormValid(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        // Must be called while the fragment is attached; context!! throws otherwise.
        return context!!.resources.getString(R.string.continue_without_saving)
    }

    override fun getTitle(): String {
        return context!!.resources.getString(
            when {
                args.mode.isGuest() -> R.string.all_continue
                else -> R.string.save
            }
        )
    }

    override fun getViewModel(): VehicleEditViewModel {
        return presenter
    }

    override fun isDeleteVisible(): Boolean {
        return args.mode == AddVehicleMode.AUTHENTICATED_ORDER_ADDING
    }

    override fun isSaveEnabled(): Boolean {
        return args.mode.isGuest()
    }

    override fun isLoading(): Boolean {
        return args.mode == AddVehicleMode.AUTHENTICATED_ORDER_ADDING ||
            args.mode.isGuest()
    }

    override fun isGuestMode(): Boolean {
        return args.mode.isGuest()
    }

    /**
     * If the type string converts to null, the call is skipped without any feedback.
     */
    override fun saveVehicle(type: String, vehicleName: String) {
        type.toVehicleType()?.let {
            getViewModel().addVehicleWithoutSaving(it, vehicleName)
        }
    }

    override fun addVehicle(type: String, vehicleName: String) {
        type.toVehicleType()?.let {
            getViewModel().addVehicle(it, vehicleName)
        }
    }

    override fun onValidateInformation() {}

    override fun onResume() {
        super.onResume()
        val viewModel = getViewModel()
        // Reads the view model's own mode, so a null mode is tracked as non-guest.
        viewModel.analytics.track(VehicleDetail(viewModel.mode?.isGuest() == true))
    }
}
