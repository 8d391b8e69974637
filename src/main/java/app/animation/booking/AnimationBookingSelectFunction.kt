/*
 * Callable object of type (AnimationBooking.Id, AnimationType) -> Unit, the shape
 * AnimationBookingScreen expects for goToAnimationBookingDetails. Invoking it casts the bound
 * receiver to t_2 and forwards both arguments to navigateToAnimationBookingDetails.
 */
package app.animation.booking

import animationbooking.navigateToAnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import kotlin.jvm.internal.FunctionReferenceImpl
import n7.t_2

class AnimationBookingSelectFunction(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (AnimationBooking.Id, AnimationType) -> Unit {
    override fun invoke(p0: AnimationBooking.Id, p1: AnimationType) {
        navigateToAnimationBookingDetails(receiver as t_2, p0, p1)
    }
}
