/*
 * Chooses the booking path for a CompleteAnimationBooking. With an existing booking id it pays
 * straight away through bookWithPayment. Without one, it loads the current user, requests the
 * booking, saves the new id and then pays.
 */
package animation.booking

import androidx.room.p_2
import kotlinx.coroutines.flow.Flow
import flow.FlowBuilder
import flow.FlowUtils
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking

class BookAnimationLambda(
    val service: AnimationBookingUseCase
) : suspend (CompleteAnimationBooking) -> Flow<*> {

    override suspend fun invoke(p1: CompleteAnimationBooking): Flow<*> {
        // bookingId wraps the string that bookWithPayment takes, so only its value is passed on.
        val bookingId = p1.bookingId
        val it = service
        if (bookingId != null) {
            return it.bookWithPayment(p1, bookingId.value)
        }
        // No booking yet: create it for the current user, store its id, then pay for it.
        return FlowUtils.flatMap(
            p_2(
                FlowUtils.flatMap(
                    FlowBuilder(AnimationLoadingFlow(it, 0)),
                    CustomerBookingLambda(it, p1)
                ),
                CancelBookingLambda(it),
                7
            ),
            PaymentBookingLambda(it, p1)
        )
    }
}
