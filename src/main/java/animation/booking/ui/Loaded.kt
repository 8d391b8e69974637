/*
 * Parcelable state holding the booking details with their restaurant plus an isCancelling flag; it
 * is the only state ScreenContent draws.
 */
package animation.booking.ui

import app.payment.webflow.CardStateBase
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetailsWithRestaurant
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loaded(
    val animationBookingDetailsWithRestaurant: AnimationBookingDetailsWithRestaurant,
    val isCancelling: Boolean
) : CardStateBase()
