package app.animation.booking2

import animation.booking.navigation.BookingEvent
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking
import kotlinx.coroutines.withContext

/**
 * Handles the next pending booking and sets the
 * matching [LoadedState] for the UI.
 *
 * @see BookingViewModel
 */
internal class PendingBookingHandler(
    private val viewModel: BookingViewModel
) {
    /**
     * Given a pending operation, process it
     * and update the UI. Emits [BookingEvent] when there
     * is none or no loaded state can be built for it.
     *
     * @param pendingBooking which may be null if none is found.
     */
    suspend operator fun invoke(pendingBooking: PendingAnimationBooking?) {
        val newState = pendingBooking?.let { viewModel.loadedStateFor(it) }
        when {
            pendingBooking != null && newState != null -> {
                // The pending booking is stored on the main dispatcher before the state update, so
                // it is already set when the new state is published.
                withContext(viewModel.dispatcherProvider.mainDispatcher) {
                    viewModel.setPendingBooking(pendingBooking)
                }
                viewModel.setState(newState)
            }
            else -> {
                // Reached both when there is no pending booking and when no LoadedState can be
                // built for it.
                viewModel.emitEvent(BookingEvent)
            }
        }
    }
}
