/*
 * Builds the loyalty offers view for the current user by loading product offers and membership
 * points concurrently in the caller's scope. Game offers are split from everything else, and
 * membership bonuses are wrapped as LoyaltyOffer and joined to the non-game offers. Each group is
 * capped at three, with flags telling whether more were available.
 */
package domain.offers

import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.offer.model.LoyaltyOffer
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.StandardAndGameOffers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import user.AuthenticatedUser

suspend fun AnimationBookingDetailsFactory.loadLoyaltyOffers(scope: CoroutineScope): Result2<StandardAndGameOffers> {

    // Precondition: the current user must be an AuthenticatedUser, or this cast throws.
    val user = userRepository.getUser() as AuthenticatedUser

    val bonusesDeferred = scope.async { loadProductOffers(user) }

    val membershipPointsResultAndBonusesFiltered = scope.async { loadMembershipPoints() }

    // Membership points are awaited before the offers result, so a Failure from the offers still
    // waits for the points load to finish.
    val membershipPoints = membershipPointsResultAndBonusesFiltered.await()

    val tuple = when (val offersResult = bonusesDeferred.await()) {
        is Failure -> return offersResult
        is Success -> {
            val offers = offersResult.value

            val discounts = offers.filter { it.offerType !is OfferType.Game }

            // Bonuses come first in this list, but the list is sorted later, so this order does
            // not decide what is shown.
            val standardOffers = membershipPoints.bonuses.map { LoyaltyOffer(it) }.plus(discounts)
            val games = offers.filter { it.offerType is OfferType.Game }

            Pair(standardOffers, games)
        }
    }

    // From here on, discounts holds the standard offers, which include the wrapped bonuses, not
    // only the non-game offers filtered above.
    val (discounts, games) = Pair(tuple.first, tuple.second)

    System.out.println(discounts.size)

    // Only discounts are sorted before the cut; games keep their loaded order. Example: 5
    // discounts and 2 games give 3 sorted discounts, both games, true and false.
    val standardAndGameOffers = StandardAndGameOffers(
        Offer.sort(discounts).take(3),
        games.take(3),
        discounts.size > 3,
        games.size > 3
    )

    return Success(standardAndGameOffers)
}
