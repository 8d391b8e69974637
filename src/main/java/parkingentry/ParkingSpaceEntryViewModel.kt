package parkingentry

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.coroutine.OrderStatusUseCase
import app.di4.Success
import app.events3.UiState
import app.parkingspace.NoOpCallbacks
import app.parkingspace.ParkingSpaceEntryFragmentArgs
import app.parkingspace.ParkingSpaceEntryState
import fr.rallelix.mcdplus.domain.order.model.CollectingInfo

/**
 * The parking space entry (job 49, after the arrival), under the name the fragment and the screen's lowered form
 * (app.parkingspace.ParkingSpaceEntryContent, left out) give it; no file holds its body. Written from their calls:
 * the field's changes ([onParkingSpaceChanged]), the entry's validation ([validate], on only when
 * [ParkingSpaceEntryState.isReadyToValidate]) and, when no space number is found, [confirmPresence]. Its Koin
 * definition in the first commit (DefinitionDispatcher 24, ParkingSpaceViewModel) takes the order ref, the saved
 * state and OrderStatusUseCase, whose update is the parking-space call (OrderApi.setParkingSpace).
 * Inferred: a space number is ready once it is not blank; no number found sends CollectingInfo.NO_PARKING_SPACE
 * (the order recap shows it as unavailable); once the backend holds it, NoOpCallbacks closes the screen (the
 * fragment's one event); a failure leaves the screen as it was, with the base's error handling.
 */
class ParkingSpaceEntryViewModel internal constructor(
    handle: SavedStateHandle,
    private val args: ParkingSpaceEntryFragmentArgs,
    private val orderStatusUseCase: OrderStatusUseCase,
) : ErrorHandlingViewModel(handle, ParkingSpaceEntryState(null, false, false)) {

    private val entry: ParkingSpaceEntryState
        get() = stateStore.state as? ParkingSpaceEntryState ?: ParkingSpaceEntryState(null, false, false)

    fun onParkingSpaceChanged(parkingSpace: String) = launch {
        setState(entry.copy(parkingSpace = parkingSpace, isReadyToValidate = parkingSpace.isNotBlank()))
    }

    /** A blank number is not sent (the button is off then). */
    fun validate() {
        val parkingSpace = entry.parkingSpace?.trim()?.takeIf { entry.isReadyToValidate && it.isNotEmpty() } ?: return
        send(parkingSpace)
    }

    fun confirmPresence() = send(CollectingInfo.NO_PARKING_SPACE)

    private fun send(parkingSpace: String) {
        if (entry.isLoading) return
        launch {
            setState(entry.copy(isLoading = true))
            val result = orderStatusUseCase.refreshOrderStatus(args.orderRef, parkingSpace)
            setState(entry.copy(isLoading = false))
            if (result is Success) sendEvent(NoOpCallbacks.INSTANCE) else result.getOrThrow()
        }
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
