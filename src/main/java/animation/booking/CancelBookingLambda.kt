/*
 * Saves the id of a newly created booking: when getOrNull gives an AnimationBooking.Id, its value
 * goes into the analytics bookingIdStore, and otherwise nothing is saved.
 */
package animation.booking

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import app.di4.Result2

class CancelBookingLambda(
    val service: AnimationBookingUseCase
) : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(it: Result2<*>) {
        val it1 = (it.getOrNull() as AnimationBooking.Id?)?.value
        if (it1 != null) {
            val bookingId = service.analytics
            bookingId.bookingIdStore.save(it1)
        }
    }
}
