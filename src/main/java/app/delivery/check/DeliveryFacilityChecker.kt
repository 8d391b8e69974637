/*
 * Tells each handler in items whether the current user's favorite restaurant offers delivery.
 * checkDelivery fetches the user from fetcher, derives the flag, then calls the handlers in list
 * order. A null user means no handler runs.
 */
package app.delivery.check

import app.services.ApiService
import app.analytics2.Analytics
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import user.AuthenticatedUser

class DeliveryFacilityChecker(
    val items: ArrayList<EntryItem>,
    private val fetcher: Analytics
) : ApiService {

    override suspend fun checkDelivery() {
        // Any failure while fetching or notifying the handlers is swallowed
        runCatching {
            val cart = fetcher.getCurrentUser()

            val shouldDelivery = if (cart is AuthenticatedUser) {
                // Null or empty facilities give false, the same result as a user who is not
                // authenticated.
                cart.favoriteRestaurant?.facilities?.takeIf { it.isNotEmpty() }?.any { facility ->
                    facility.ref == DalleBex.DELIVERY.facilityRef()
                } ?: false
            } else false

            if (cart != null) {
                items.forEach { handler ->
                    handler.handle(cart, shouldDelivery)
                }
            }
        }
    }
}
