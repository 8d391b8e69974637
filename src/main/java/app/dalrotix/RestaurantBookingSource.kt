/*
 * Turns a restaurant into a flow: asks the request source, cast to AnimationBookingRepository, for
 * the payment flow of the restaurant's id and passes it to p_2.
 */
package app.dalrotix

import androidx.room.p_2
import animation.booking.RestaurantMapper
import app.booking.payment.AnimationBookingRepository
import app.request.RequestSource
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow

/**
 * Maps a restaurant to the booking flow built from its id.
 */
class RestaurantBookingSource(
    private val source: RequestSource
) : RestaurantMapper {

    /**
     * The cast fails with ClassCastException when the source is not an AnimationBookingRepository.
     */
    override fun bookingsForRestaurant(
        restaurant: Restaurant
    ): Flow<Any?> =
        p_2(
            (source as AnimationBookingRepository).paymentFlowFor(restaurant.id),
            this,
            20
        )
}
