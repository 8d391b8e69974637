package app.vehicle

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import app.bottomsheet.BottomSheetUtils
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.events3.SerializableUiState
import app.placeholder.OrderStepNavigation
import app.register.StatefulComposeFragment
import app.text.segment.UiLocals
import app.tracking.getFormattedString
import app.ui.context.BusyIndicator
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import androidx.navigation.fragment.NavHostFragment

/**
 * Represents a vehicle edit fragment.
 *
 * This abstract class provides a common implementation for all vehicle edit
 * fragments, handling UI rendering, event handling, and ViewModel integration.
 */
abstract class BaseVehicleEditFragment : StatefulComposeFragment(false) {

    companion object {
        /**
         * Converts a string representation of the vehicle type to a [VehicleType] enum.
         *
         * @param type The string to convert to a [VehicleType] enum.
         * @return [VehicleType] enum corresponding to the string, or null if the string
         *         does not match any known vehicle type.
         */
        /** The subclasses' call form of [toVehicleType]. */
        @JvmName("typeOf")
        fun String.toVehicleType(): VehicleType? = toVehicleType(this)

        fun toVehicleType(type: String): VehicleType? {
            // The type is compared against the localized labels. Callers must pass the displayed
            // label, not an enum name, and the match follows the current locale.
            val carString =
                DeviceCompat.requireAppContext().getResources().getString(R.string.vehicle_type_car)
            if (type == carString) {
                return VehicleType.CAR
            }

            val motorbikeString =
                DeviceCompat.requireAppContext().getResources().getString(R.string.vehicle_type_motorbike)
            if (type == motorbikeString) {
                return VehicleType.MOTORBIKE
            }
            // Any other string, including an empty one, yields null.
            return null
        }
    }

    // Abstract members implemented by subclasses
    abstract fun getViewModel(): VehicleEditViewModel

    abstract fun getTitle(): String

    abstract fun getSubtitle(): String

    abstract fun isLoading(): Boolean

    abstract fun isSaveEnabled(): Boolean

    abstract fun isFormValid(): Boolean

    abstract fun isDeleteVisible(): Boolean

    abstract fun isGuestMode(): Boolean

    // The subclasses take the information sheet's button as onValidateInformation.
    fun onInformationBtnSheetClicked() = onValidateInformation()

    abstract fun onValidateInformation()

    abstract fun addVehicle(type: String, registration: String)

    abstract fun saveVehicle(type: String, registration: String)

    /**
     * Returns a list containing the ViewModel for use in Compose.
     *
     * This is used by [StatefulComposeFragment] to provide the ViewModel that will
     * be used to manage the UI state and business logic.
     *
     * @return List containing the [VehicleEditViewModel].
     */
    override val viewModel: ErrorHandlingViewModel get() = getViewModel()

    /**
     * Called when the view is created. Launches the ViewModel's initial work.
     *
     * @param view The View returned by onCreateView().
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        // This runs on every view creation, so the initial effect is dispatched again when the
        // view is recreated.
        viewModel.dispatch(AddVehicleEffectLambda(viewModel, null, 0))
    }

    @Composable
    override fun Screen() {
        val bottomSheetState = BottomSheetUtils.rememberSheetState()
        // The sheet events read the current state and events, and the information button routes to
        // onInformationBtnSheetClicked.
        val bottomSheetEvents = BottomSheetUtils.rememberBottomSheetEvents(
            state = stateValue.value,
            events = events,
            bottomSheetState = bottomSheetState,
            onValidateInformationClicked = ::onInformationBtnSheetClicked
        )
        // Flagged busy before a vehicle is added or saved
        val busyHolder = UiLocals.localBusyHolder.current

        // The busy holder is cast to BusyIndicator and set busy before add or save is delegated. A
        // holder of another type throws ClassCastException.
        VehicleComposables.VehicleScreen(
            lifecycleOwner = viewLifecycleOwner,
            bottomSheetState = bottomSheetState,
            bottomSheet = bottomSheetEvents,
            uiState = stateValue.value,
            loadingState = isLoading(),
            saveButtonEnabled = isSaveEnabled(),
            guestUserState = isGuestMode(),
            showDeleteButton = isDeleteVisible(),
            informationButtonEnabled = isFormValid(),
            title = getTitle(),
            subtitle = getSubtitle(),
            onConfirmAdd = { type, name ->
                (busyHolder as BusyIndicator).setBusy(true)
                addVehicle(type, name)
            },
            onConfirmSave = { type, name ->
                (busyHolder as BusyIndicator).setBusy(true)
                saveVehicle(type, name)
            },
            onBack = NavHostFragment.findNavController(this)::navigateUp
        )
    }

    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            is VehicleDeleted -> {
                // Show a toast and navigate up on success
                view?.let {
                    // The toast appears only while the view exists, and context!! assumes the
                    // fragment is attached. Navigating up happens either way.
                    val message = context!!.getFormattedString(
                        R.string.vehicle_deleted,
                        event.vehicle?.details
                    )
                    Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show()
                }
                NavHostFragment.findNavController(this).navigateUp()
            }

            is VehicleAdded -> {
                // Show a toast and navigate up on success
                view?.let {
                    // The vehicle details may be null here, because VehicleAdded can carry a null
                    // vehicle.
                    val message = context!!.getFormattedString(
                        R.string.vehicle_added,
                        event.vehicle?.details
                    )
                    Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show()
                }

                NavHostFragment.findNavController(this).navigateUp()
            }

            is VehicleUpdated -> {
                // Show a toast and navigate up on success
                view?.let {
                    val message = context!!.getFormattedString(
                        R.string.vehicle_updated,
                        event.vehicle?.details
                    )
                    Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show()
                }

                NavHostFragment.findNavController(this).navigateUp()
            }

            is VehicleDetailLambdaSingleton -> {
                NavHostFragment.findNavController(this).navigateUp()
            }

            is StepSelected -> {
                // A non-null step navigates forward in the order flow. A null step falls back to
                // navigating up.
                val step = event.step
                if (step != null) {
                    OrderStepNavigation.navigateToStep(NavHostFragment.findNavController(this), step, null)
                } else {
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }

            else -> Unit
        }
    }

    /**
     * Implementation for the [ErrorHandlingViewModel] contract to create a ViewModel for error handling.
     *
     * @return A [ErrorHandlingViewModel] instance used to handle errors.
     */
    fun createErrorViewModel(): ErrorHandlingViewModel {
        // The same ViewModel handles errors, so its onError override decides the messages and
        // state restoration for this screen.
        return getViewModel()
    }
}
