/*
 * Turns an animation booking that already has an id into a payment flow, and holds the sources
 * that the other booking lambdas in this package read through it. bookWithPayment asks the payment
 * provider for the active instrument. When there is one, it builds an InitializePaymentFlow
 * wrapped twice in p_2, and the outer layer carries a ResetLambda.
 */
package animation.booking

import app.analytics2.RestaurantSelector
import androidx.room.p_2
import app.booking.payment.AnimationBookingRepository
import app.booking.payment.InitializePaymentFlow
import kotlinx.coroutines.flow.Flow
import flow.FlowBuilder
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import payment.Logger2
import payment.PaymentInstrumentProvider
import app.di4.GenericFailure
import source.RequestSource

class AnimationBookingUseCase(
    val requestSource: RequestSource,
    val restaurantSelector: RestaurantSelector,
    val customerSource: EventSink,
    val analytics: Analytics,
    val paymentProvider: PaymentInstrumentProvider,
    val resetter: Logger2
) {

    fun bookWithPayment(completeAnimationBooking: CompleteAnimationBooking, bookingId: String): Flow<*> {
        val invoke = paymentProvider.activeInstrument(false)
        return if (invoke != null) {
            // requestSource must be an AnimationBookingRepository, or the cast below throws
            // ClassCastException.
            p_2(
                p_2(
                    FlowBuilder(
                        InitializePaymentFlow(
                            requestSource as AnimationBookingRepository,
                            bookingId,
                            completeAnimationBooking.animationType,
                            invoke,
                            null
                        )
                    ), bookingId, 26
                ),
                ResetLambda(this),
                7
            )
        } else {
            // With no instrument, the flow carries a GenericFailure that wraps an
            // IllegalStateException, and nothing is thrown here.
            FlowBuilder(GenericFailure(IllegalStateException("Payment Method is null")), 2)
        }
    }
}
