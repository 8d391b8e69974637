package bookinghistory

import app.animation.booking.AnimationBookingBaseState
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory

/**
 * The bookings history's state once loaded: the bookings to come and the past ones (BookingSuspendLambda kind 7
 * builds it so, from the bookings split by isComing). Written: the class exists nowhere.
 */
data class AnimationBookingsState(
    val comingSoon: List<AnimationBookingHistory>,
    val recent: List<AnimationBookingHistory>,
) : AnimationBookingBaseState()
