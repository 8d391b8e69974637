package app.vehicle

import progress.StepRange as StepNumber
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle

/**
 * Loaded state of the vehicle form.
 *
 * @property vehicle The vehicle shown in the form.
 * @property stepNumber The current step.
 * @property isConfirmBtnLoading Whether the confirmation button is in a loading state.
 * @property inputError Whether there is an error in the input.
 */
data class LoadedState(
    val vehicle: ParkingVehicle?,
    val stepNumber: StepNumber?,
    val isConfirmBtnLoading: Boolean = false,
    val inputError: Boolean = false
) : VehicleUiState() {
    /**
     * May be null when no vehicle has been chosen yet.
     */
    override fun parkingVehicle(): ParkingVehicle? = vehicle

    /**
     * Logs show this state as "Loaded", not "LoadedState".
     */
    override fun toString(): String =
        "Loaded(vehicle=$vehicle, stepNumber=$stepNumber, isConfirmBtnLoading=$isConfirmBtnLoading, inputError=$inputError)"
}
