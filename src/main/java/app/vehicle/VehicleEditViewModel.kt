package app.vehicle

import tracking.AnalyticsTracker
import app.analytics2.CheckoutConfig
import app.analytics2.RecoverableVehicleException
import app.analytics2.SilentVehicleException
import app.analytics2.VehicleAlreadyExistsException
import app.analytics2.VehicleApiException
import app.analytics2.VehicleNotFoundException
import app.concurrency.ErrorHandlingViewModel
import app.di4.Failure
import app.di4.Success
import app.events3.UiState
import app.fetch2.getResourceString
import kotlinx.coroutines.flow.first
import progress.StepRange as GuestInfoCoordinator
import app.placeholder.OrderStepProcessor
import app.placeholder.ReservedBase
import app.state2.StateHolderB
import app.state2.StateHolderH
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle
import fr.rallelix.mcdplus.domain.user.VehicleError
import fr.rallelix.mcdplus.domain.user.models.AddCustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import fr.rallelix.mcdplus.ui.vehicle.detail.AddVehicleMode
import order.pods.OrderStep
import order.pods.OrderStepResolver

/**
 * ViewModel for adding a vehicle.
 *
 * This ViewModel handles the logic for adding vehicle information and mapping its errors.
 * It is initialized with the mode and the vehicle data to manage.
 *
 * @property mode The mode in which the vehicle is added.
 * @property vehicle The vehicle data being managed.
 */
class VehicleEditViewModel(
    val mode: AddVehicleMode?,
    val vehicle: CustomerVehicleView?,
    val vehicleRepository: CheckoutConfig,
    val vehicleStorage: StateHolderH,
    val parkingStore: StateHolderB,
    val guestStore: AnalyticsTracker,
    val guestInfoSource: OrderStepProcessor,
    orderStepResolver: OrderStepResolver,
) : ErrorHandlingViewModel(initialState = InitialVehicleState(null)) {

    /**
     * Only guest order adding resolves a coordinator. In every other mode it is null, and that
     * null is carried into each LoadedState built here.
     */
    val guestInfoCoordinator: GuestInfoCoordinator? = when (mode) {
        AddVehicleMode.GUEST_ORDER_ADDING -> orderStepResolver.stepRange(OrderStep.GUEST_VEHICLE_INFORMATION)
        else -> null
    }

    // The fragments' calls (AddVehicleDetailFragment, EditVehicleDetailFragment); no file held these members, so
    // they are written from those calls: each runs in the view model's scope, its errors going to onError.

    /** The screen's tracker (the add screen tracks its view on each resume). */
    val analytics: AnalyticsTracker get() = guestStore

    // A guest's main button ("Continue") keeps the vehicle on the device and goes on (inferred: a guest has no
    // customer profile; only addVehicleAndSelectStep asks the guest's next step; SaveVehicleCoroutine's submitVehicle
    // splits the main submit on isGuest).
    fun addVehicle(vehicleType: VehicleType, vehiclePlate: String) = launch {
        if (mode?.isGuest() == true) addVehicleAndSelectStep(vehicleType, vehiclePlate) else addVehicleToCustomer(vehicleType, vehiclePlate)
    }

    fun addVehicleWithoutSaving(vehicleType: VehicleType, vehiclePlate: String) =
        launch { addVehicleAndSelectStep(vehicleType, vehiclePlate) }

    /** Saves the new type and details of the customer's [vehicle] at the backend; [VehicleUpdated] on success. */
    fun updateVehicle(vehicle: CustomerVehicleView, vehicleType: VehicleType, vehiclePlate: String) = launch {
        val update = AddCustomerVehicleView(type = vehicleType, details = vehiclePlate)
        when (val result = vehicleRepository.updateVehicle(vehicle.id, update).first()) {
            is Success<*> -> sendEvent(VehicleUpdated(result.data as CustomerVehicleView?))
            is Failure -> onError(Exception(result.message, result.error), stateHolder.state)
        }
    }

    /** Deletes the vehicle being edited at the backend; [VehicleDeleted] on success. */
    fun deleteVehicle() = launch {
        val edited = vehicle ?: return@launch
        when (val result = vehicleRepository.deleteVehicle(edited.id).first()) {
            is Success<*> -> sendEvent(VehicleDeleted(edited))
            is Failure -> onError(Exception(result.message, result.error), stateHolder.state)
        }
    }

    /**
     * The information sheet's button on the edit screen (inferred: the sheet only tells what the details are for,
     * so validating it closes the form, as the saved-vehicle path's VehicleDetailLambdaSingleton does).
     */
    fun validateInformation() = sendEvent(VehicleDetailLambdaSingleton.lambdaSingleton)

    /**
     * Adds a vehicle to the customer's profile.
     *
     * This method calls the repository to create the vehicle with the specified details.
     * Upon success, a [VehicleAdded] event is sent to notify the user.
     *
     * @param vehicleType The type of the vehicle (e.g., CAR, MOTORBIKE).
     * @param vehiclePlate The license plate number of the vehicle.
     */
    suspend fun addVehicleToCustomer(vehicleType: VehicleType, vehiclePlate: String) {
        val addVehicleView = AddCustomerVehicleView(
            type = vehicleType,
            details = vehiclePlate
        )

        // Only the first emission of the add flow is used. It decides between the success path and
        // the failure path.
        when (val result = vehicleRepository.addVehicle(addVehicleView).first()) {
            is Success<*> -> {
                // The result data is nullable. A null result still reaches the VehicleAdded event
                // below.
                val addedVehicle = result.data as CustomerVehicleView?
                if (addedVehicle != null && mode == AddVehicleMode.AUTHENTICATED_ORDER_ADDING) {
                    // Only in authenticated order adding is the new vehicle also stored as the
                    // parking vehicle. Other modes leave the stored parking vehicle alone.
                    vehicleStorage.saveParkingVehicle(addedVehicle.toParkingVehicle())
                }

                // With null data the state stays as it was, but VehicleAdded is still sent with a
                // null vehicle.
                if (addedVehicle != null) {
                    setState(
                        LoadedState(
                            vehicle = addedVehicle.toParkingVehicle(),
                            guestInfoCoordinator = guestInfoCoordinator
                        )
                    )
                }
                sendEvent(VehicleAdded(addedVehicle))
            }

            is Failure -> {
                // The new Exception carries the message and the failure's error as its cause, so
                // onError can map it.
                onError(Exception(result.message, result.error), stateHolder.state)
            }
        }
    }

    suspend fun addVehicleAndSelectStep(vehicleType: VehicleType, vehiclePlate: String) {
        // Store vehicle information
        val vehicle = ParkingVehicle(null, vehicleType, vehiclePlate)
        // The id is null because this vehicle is only stored locally. Storing it comes before the
        // step lookup.
        vehicleStorage.saveParkingVehicle(vehicle)
        // Fetch next guest information step
        val navigateToStep = fetchGuestInfo()
        // The step is null outside guest mode or when the lookup fails. The fragment then
        // navigates up instead of forward.
        sendEvent(StepSelected(navigateToStep))
    }

    /**
     * Only a cause of type VehicleApiException is mapped to a specific message. Any other
     * exception gets the generic title.
     */
    override suspend fun onError(e: Exception, vehicleState: UiState): Boolean {
        val cause = e.cause

        // Map specific errors to user-friendly messages
        var isNavigationSafe = true
        // Recoverable errors show no message. Instead they set applyError on the restored
        // LoadedState.
        var applyError = false
        val errorMessage = if (e.cause is VehicleApiException) {
            when (cause) {
                is SilentVehicleException -> {
                    // Silent errors show no message and report navigation as not safe.
                    isNavigationSafe = false
                    null
                }

                is RecoverableVehicleException -> {
                    isNavigationSafe = false
                    applyError = true
                    null
                }

                is VehicleAlreadyExistsException -> R.string.vehicle_already_exists
                is VehicleError.VehicleConstraintNotRespect -> R.string.max_vehicles_error
                is VehicleNotFoundException -> R.string.vehicle_not_found
                else -> R.string.error_generic_title
            }
        } else {
            R.string.error_generic_title
        }
        // A null message means the error is shown through state only, or not at all.
        if (errorMessage != null) {
            sendEvent(
                ErrorState(
                    message = getResourceString(errorMessage),
                    throwable = e.cause
                )
            )
        }

        // Restore the loaded state for the vehicle currently shown, if any
        (vehicleState as? VehicleUiState)?.parkingVehicle()?.let { parkingVehicle ->
            setState(
                LoadedState(
                    vehicle = parkingVehicle,
                    guestInfoCoordinator = guestInfoCoordinator,
                    applyError = applyError
                )
            )
        }
        // This is false for silent and recoverable errors and true for every other error.
        return isNavigationSafe
    }

    suspend fun fetchGuestInfo(): ReservedBase? {
        // Get the next step in the flow
        // navigateToStep: For guest order vehicle adding, to navigate to the next step, we need to
        // fetch the next guest info step in the flow.
        return if (mode == AddVehicleMode.GUEST_ORDER_ADDING) {
            // A failed step lookup yields null, which is treated the same as having no next step.
            guestInfoSource.processStep(OrderStep.GUEST_VEHICLE_INFORMATION).getOrNull()
        } else {
            null
        }
    }
}
