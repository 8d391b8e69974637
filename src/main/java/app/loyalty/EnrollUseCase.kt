/*
 * Enrolls a member through the repository, then passes the result's getOrNull value, the
 * restaurant ids, to replaceRestaurants.
 */
package app.loyalty

import app.di4.GenericFailure
import app.di4.Result2
import app.loyalty3.LoyaltyRepositoryImpl
import java.util.concurrent.CancellationException

class EnrollUseCase(
    private val loyaltyApi: Marker
) {
    suspend fun enrollWithPrograms(info: EnrollInfos): Result2<List<String>> {
        return try {
            (loyaltyApi as LoyaltyRepositoryImpl).enrollMember(info).also { result ->
                val restaurantsId = result.getOrNull()
                loyaltyApi.replaceRestaurants(restaurantsId)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // exception becomes a GenericFailure.
            throw e
        } catch (e: Exception) {
            GenericFailure(e)
        }
    }
}
