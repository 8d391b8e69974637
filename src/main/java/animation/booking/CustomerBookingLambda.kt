/*
 * Starts the booking request for a user. From the complete booking, the user's id and the
 * repository, it builds an AnimationBookingRequestFlow and passes it to FlowUtils.flowOn with the
 * repository's background dispatcher.
 */
package animation.booking

import app.booking.payment.AnimationBookingRepository
import app.booking.payment.AnimationBookingRequestFlow
import kotlinx.coroutines.flow.Flow
import flow.FlowBuilder
import flow.FlowUtils
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import user.AuthenticatedUser

class CustomerBookingLambda(
    val service: AnimationBookingUseCase,
    val completeAnimationBooking: CompleteAnimationBooking
) : suspend (AuthenticatedUser) -> Flow<*> {

    override suspend fun invoke(it: AuthenticatedUser): Flow<*> {
        // Throws ClassCastException unless requestSource is an AnimationBookingRepository.
        val customerSource = service.requestSource as AnimationBookingRepository
        val customerRef = it.id
        return FlowUtils.flowOn(
            FlowBuilder(
                AnimationBookingRequestFlow(
                    completeAnimationBooking,
                    customerRef,
                    customerSource,
                    null
                )
            ), customerSource.dispatchers.background()
        )
    }
}
