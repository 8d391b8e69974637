/*
 * Fetches card data for the current user and a query string, passing a fallback restaurant id only
 * for users that are not an AuthenticatedUser.
 */
package zaltatro

import app.analytics2.Analytics
import app.delivery.eligibility.RestaurantFallback
import user.AuthenticatedUser

class RestaurantListFetcher(
    private val client: Analytics,
    private val repository: PaymentStore,
    private val restaurantProvider: RestaurantFallback
) {

    suspend fun fetchRestaurantList(queryString: String): List<Any> {
        val user = client.getCurrentUser()
        // A null user or a null id throws IllegalStateException instead of returning an empty
        // list.
        val userId = user?.id ?: throw IllegalStateException("User must has an id")
        // Authenticated users get a null restaurantId; others get the fallback's id, or null when
        // getRestaurant() returns null.
        val fallbackRestaurantId = if (user is AuthenticatedUser) null else restaurantProvider.getRestaurant()?.id
        return repository.fetchCardData(
            userId = userId,
            queryString = queryString,
            restaurantId = fallbackRestaurantId
        )
    }
}
