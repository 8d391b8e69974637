/*
 * Enrolls the current user at their favorite restaurant. It reads the favorite, loads its
 * memberships and submits the user and restaurant ids. It then refreshes the loyalty cache and
 * removes rewarded products from the cart. The public enroll logs any failure and rethrows it.
 */
package app.loyalty

import app.analytics2.RestaurantSelector
import app.loyalty3.LoyaltyRepositoryImpl
import fr.rallelix.mcdplus.domain.cart.CartRewardRemover
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import restaurant.RestaurantRepository

class LoyaltyEnrollUseCase(
    private val session: RestaurantRepository,
    private val restaurantSelector: RestaurantSelector,
    private val loyaltyApi: Marker,
    private val cartRepository: CartRewardRemover,
    private val programRepository: MembershipRepository,
) {
    suspend fun enroll() {
        try {
            val user = restaurantSelector.fetch()
            enroll(user.id)
        } catch (e: Throwable) {
            // Logged, then passed on to the caller
            Logger.e(e)
            throw e
        }
    }

    /**
     * Steps run in order; a missing favorite or a failed membership fetch throws before anything
     * is submitted.
     */
    private suspend fun enroll(userId: String) {
        val restaurant = getFavoriteRestaurant()
        val programs = fetchPrograms(restaurant, userId)
        // The user is fetched again here, and this id, not the userId parameter, is what gets
        // submitted.
        val user = restaurantSelector.fetch()
        val ids = programs.map { it.id }
        (loyaltyApi as LoyaltyRepositoryImpl).submitRestaurantIds(user.id, restaurant.id).attempt()
        // Runs only after submitRestaurantIds(...).attempt() returns.
        loyaltyApi.refreshCache()
        cartRepository.removeRewardedProducts()
    }

    /**
     * Throws IllegalStateException when no favorite is set, which enroll() logs and rethrows.
     */
    private suspend fun getFavoriteRestaurant(): Restaurant =
        session.getFavorite() ?: throw IllegalStateException("Can't delete program when there is not favorite restaurant")

    private suspend fun fetchPrograms(restaurant: Restaurant, userId: String): List<Membership> =
        programRepository.fetchMemberships(userId = userId, restaurantId = restaurant.id, isForceRefresh = false).getOrThrow()
}
