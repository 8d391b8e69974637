/*
 * Runs as a suspend task for the booking details view model. With no pending booking it only sends
 * BookingEvent and returns. Otherwise it publishes a SlotLoaded built from the booking's
 * restaurant and the view model's current slotsByMonth, stores the booking's animation type, and
 * then starts the prefill task.
 */
package app.animation2

import app.flow2.SuspendLambdaTask
import app.events3.UiState
import animation.booking.navigation.BookingEvent
import fr.rallelix.mcdplus.domain.animation.model.PendingAnimationBooking

class SlotLoadingLambda(
    private val viewModel: AnimationBookingDetailsViewModel
) : SuspendLambdaTask {

    override suspend operator fun invoke(
        state: UiState,
        booking: PendingAnimationBooking?
    ) {
        if (booking == null) {
            viewModel.sendEvent(BookingEvent)
            return
        }

        viewModel.publishSlotLoaded(
            SlotLoaded(
                restaurant = booking.restaurant,
                slotsByMonth = viewModel.slotsByMonth
            )
        )

        viewModel.animationType = booking.animationType

        viewModel.runTask(AnimationBookingPrefillLambda(viewModel))
    }
}
