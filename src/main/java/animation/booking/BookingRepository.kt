package animation.booking

import app.analytics2.RestaurantSelector
import app.booking.source.BookingSource
import app.delivery.eligibility.RestaurantProvider
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import store.BasketStore

/**
 * The customer's kids' event bookings, each with its restaurant (AnimationBookingViewModel's repository, the
 * bookings history's source). Written: the class exists nowhere. Its constructor is DefinitionFactory kind 2's
 * (the booking source, the restaurant provider and the restaurant repository, BasketStore), plus the signed-in
 * customer (RestaurantSelector), whose ref the history asks for, as the booking lambdas read it (user.id as the
 * customerRef in ListLoadingLambda). The join is app.customtab.Collector's last kind: each booking with the
 * restaurant of its restaurantRef, null when there is none.
 */
class BookingRepository(
    val bookingSource: BookingSource,
    val restaurantProvider: RestaurantProvider,
    val basketStore: BasketStore,
    private val customer: RestaurantSelector,
) {
    /** The customer's bookings with their restaurants, once each time it is collected. */
    fun history(): Flow<List<AnimationBookingHistory>> = flow {
        val user = customer.fetch()
        val bookings = bookingSource.getReservationHistory(user.id)
        val restaurants = bookings.map { it.restaurantRef }.distinct().mapNotNull { ref ->
            runCatching { basketStore.getRestaurant(ref, false, false) }.getOrNull()
        }
        emit(bookings.map { booking ->
            AnimationBookingHistory(booking, restaurants.firstOrNull { it.id == booking.restaurantRef })
        })
    }
}
