/*
 * Last step of the path without a booking id. A Success holding the new AnimationBooking.Id starts
 * payment with that id's value, and any other result is handed to FlowBuilder as it is.
 */
package animation.booking

import kotlinx.coroutines.flow.Flow
import flow.FlowBuilder
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import app.di4.Result2
import app.di4.Success

class PaymentBookingLambda(
    val service: AnimationBookingUseCase,
    val completeAnimationBooking: CompleteAnimationBooking
) : suspend (Result2<*>) -> Flow<*> {

    override suspend fun invoke(it: Result2<*>): Flow<*> {
        return if (it is Success<*>) {
            // The cast throws if the Success holds anything other than an AnimationBooking.Id.
            service.bookWithPayment(completeAnimationBooking, (it.value as AnimationBooking.Id).value)
        } else {
            FlowBuilder(it, 2)
        }
    }
}
