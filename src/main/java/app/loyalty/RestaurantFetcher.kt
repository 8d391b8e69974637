/*
 * Wraps a restaurant's program lookup so that failures come back as a GenericFailure result.
 */
package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import java.util.concurrent.CancellationException

class RestaurantFetcher(
    private val api: Marker,
) {
    /**
     * A Marker that is not a LoyaltyRepositoryImpl fails the cast, which also ends up as
     * GenericFailure.
     */
    suspend fun fetchRestaurant(id: String): Result2<List<Program>> = try {
        (api as LoyaltyRepositoryImpl).fetchRestaurantById(id)
    } catch (e: CancellationException) {
        // Cancellation is propagated; any other failure is returned as a GenericFailure.
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }
}
