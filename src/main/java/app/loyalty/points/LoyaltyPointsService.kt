/*
 * Builds a customer's earned-and-burned points history from the membership history API.
 * getPointsForCustomer resolves the user from the restaurant selector, requires a favorite
 * restaurant with an id and exactly one membership there, then delegates to
 * getEarnedAndBurnedPoints; any missing step yields null.
 */
package app.loyalty.points

import app.analytics2.RestaurantSelector
import app.loyalty.Marker
import app.loyalty.MembershipRepository
import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.domain.model.EarnedAndBurnedPoints
import user.AuthenticatedUser

class LoyaltyPointsService(
    private val membershipRepository: MembershipRepository,
    private val loyaltyApi: Marker,
    private val restaurantSelector: RestaurantSelector
) {

    /**
     * loyaltyApi must be a LoyaltyRepositoryImpl at runtime; a history failure is thrown by
     * getOrThrow, and a null history becomes an empty points list.
     */
    suspend fun getEarnedAndBurnedPoints(
        user: AuthenticatedUser,
        membershipId: Int,
        customerId: String
    ) = (loyaltyApi as LoyaltyRepositoryImpl).getMembershipHistory(user.id, membershipId.toString(), customerId).getOrThrow().let {
        EarnedAndBurnedPoints(it ?: emptyList())
    }

    suspend fun getPointsForCustomer(customerId: String): EarnedAndBurnedPoints? {
        val user = restaurantSelector.fetch()
        val restaurant = user.favoriteRestaurant ?: return null

        // A favorite restaurant without an id also yields null, before any membership request.
        if (restaurant.id == null) {
            return null
        }

        // A failed or null fetch gives null; so does any result other than exactly one
        // membership.
        val membership = membershipRepository.fetchMemberships(user.id, restaurant.id, false)
            .getOrNull()?.singleOrNull() ?: return null

        // The membership's Int id is passed here and converted to a string for the history call.
        return getEarnedAndBurnedPoints(
            user = user,
            membershipId = membership.id,
            customerId = customerId
        )
    }
}
