package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import fr.rallelix.mcdplus.domain.loyalty.LoyaltyProgramError
import kotlin.coroutines.cancellation.CancellationException

class ProgramIdsUseCase(
    private val repository: RestaurantFetcher
) {

    /**
     * Keeps only program ids; any thrown error other than cancellation becomes a
     * GenericFailure wrapping LoyaltyProgramError instead of propagating.
     */
    suspend fun fetchProgramIds(restaurantId: String): Result2<List<Int>> {
        return try {
            repository.fetchRestaurant(restaurantId).map { programs -> programs.map { it.id } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            GenericFailure(
                LoyaltyProgramError(e)
            )
        }
    }
}
