package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import java.util.concurrent.CancellationException

class RestaurantFetcher(
    private val api: AnimationBookingDetailsViewModel,
) {
    /**
     * A failed cast of api to LoyaltyRepositoryImpl is an Exception too, so it returns
     * GenericFailure rather than throwing.
     */
    suspend fun fetchRestaurant(id: String): Result2<List<*>> = try {
        (api as LoyaltyRepositoryImpl).fetchRestaurantDetails(id)
    } catch (e: CancellationException) {
        // Cancellation is propagated; any other failure is returned as a GenericFailure.
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }
}
