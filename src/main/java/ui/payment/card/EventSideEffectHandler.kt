/*
 * Shows a snackbar with message when the incoming event matches the type chosen by kind: 0 matches
 * RegistrationEvent, 1 matches DeviceListState, and any other value matches AnimationBookingNone.
 * Events of other types do nothing.
 */
package ui.payment.card

import androidx.compose.material3.SnackbarHostState
import app.animation.booking.AnimationBookingNone
import app.payment.card.RegistrationEvent
import app.trusteddevices.DeviceListState
import app.events3.SerializableUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventSideEffectHandler(
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val message: String,
    @JvmField val kind: Int,
) : (SerializableUiState, CoroutineScope) -> Unit {
    override fun invoke(event: SerializableUiState, coroutineScope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (event is RegistrationEvent) {
                    // showSnackbar suspends until the snackbar goes away, so it runs in a
                    // coroutine on the caller's scope and invoke returns at once.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
            1 -> {
                if (event is DeviceListState) {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
            else -> {
                if (event is AnimationBookingNone) {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
        }
    }
}
