/*
 * Runs after a booking flow step and calls the resetter's reset only for a Success, so failures
 * leave it alone.
 */
package animation.booking

import app.di4.Result2
import app.di4.Success

class ResetLambda(
    val service: AnimationBookingUseCase
) : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(it: Result2<*>) {
        if (it is Success<*>) {
            service.resetter.reset()
        }
    }
}
