/*
 * Returns the current user's offers: loyalty bonuses and the results of the offer use case, merged
 * and sorted. Both sources are started concurrently inside a coroutineScope, and any user who is
 * not an AuthenticatedUser gets an empty Success.
 */
package domain.offers

import app.analytics2.Analytics
import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.OfferUseCase
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import user.AuthenticatedUser

class OffersLoader(
    private val offersService: OfferUseCase,
    private val fidelityRepository: LoyaltyPointsUseCase,
    private val loyaltyService: Analytics
) {

    suspend fun loadOffers(includeGames: Boolean): Result2<List<Offer>> {
        val user = loyaltyService.getCurrentUser()
        if (user is AuthenticatedUser) {
            return coroutineScope {
                val offersDeferred = async { loadLoyaltyOffers(user, includeGames) }
                val bonusesDeferred = async { offersService.execute() }
                // The use case result is added to the loyalty list as is, and only the loyalty
                // load can produce a Failure here.
                val bonuses = bonusesDeferred.await()
                when (val result = offersDeferred.await()) {
                    is Failure -> result
                    is Success -> Success(with(Offer) { (bonuses + result.value).sort() })
                }
            }
        }
        // Non-authenticated users get an empty list rather than a Failure.
        return Success(emptyList())
    }

    private suspend fun loadLoyaltyOffers(user: AuthenticatedUser, includeGames: Boolean): Result2<List<Offer>> {
        // map only transforms a successful result, turning each bonus into a LoyaltyOffer; a
        // Failure passes through unchanged.
        return fidelityRepository.getFilteredBonusesAndMembershipPoints(user.loyaltyId, true, null, includeGames).map {
            it.bonuses.map { LoyaltyOffer(it) }
        }
    }
}
