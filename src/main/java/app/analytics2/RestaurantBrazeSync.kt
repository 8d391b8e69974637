/*
 * Records a restaurant as the user's favourite and pushes it to Braze. syncRestaurant updates the
 * customer and submits a loyalty request for the fetched user. It then fetches the restaurant
 * again to get its facilities and name. Finally it walks every Braze context in the item summary
 * twice: the first pass sends the id and the delivery flag, and the second sends the name.
 */
package app.analytics2

import app.braze3.AttributeKey
import app.customer.CustomerRepository
import app.loyalty3.LoyaltyRepositoryImpl
import app.braze3.BrazeConsent
import app.braze3.AuthRepository
import app.braze3.BrazeUserAttributeUpdater
import app.brazecallback.BrazeCallback
import app.delivery.check.DeliveryFacilityChecker
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.loyalty.Marker
import app.model.ItemSummary
import com.braze.Braze
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class RestaurantBrazeSync(
    val api: RefreshableSource,
    val repository: Marker,
    val regionLookup: RestaurantSelector,
    val facilityService: RestaurantSuggestionFetcher,
    val contextProvider: ItemSummary
) {

    /**
     * Steps run in sequence, so an exception from the customer, loyalty or restaurant call stops
     * the method before any Braze attribute is sent.
     */
    suspend fun syncRestaurant(restaurant: Restaurant) {
        val summary = contextProvider.summary
        (api as CustomerRepository).updateCustomer(UserUpdateInfo(favoriteRestaurantRef = restaurant.id))

        val user = regionLookup.fetch()
        (repository as LoyaltyRepositoryImpl).submitRequest(user.id, restaurant.id)

        val restaurantFromApi = facilityService.fetchRestaurant(restaurant.id)
        // True only if the fetched restaurant lists a facility whose ref equals the DELIVERY ref;
        // an empty facility list gives false.
        val hasDelivery = restaurantFromApi.facilities.any { it.ref == DalleBex.DELIVERY.facilityRef() }
        val restaurantId = restaurant.id
        // 1 tags a text attribute, 0 a boolean one
        for (entry in (summary as DeliveryFacilityChecker).items) {
            val updater = entry as AuthRepository
            val context = updater.context
            val idAttribute = BrazeUserAttributeUpdater(AttributeKey.RESTAURANT_ID, 1)
            val consent = updater.consent as BrazeConsent
            // A context is written only when analytics or marketing consent is on; with both off,
            // this check and the continue below skip both the id and the delivery flag for it.
            if (consent.analyticsConsent || consent.marketingConsent) {
                Braze.getInstance(context).getCurrentUser(BrazeCallback(7, idAttribute, restaurantId))
            }
            val deliveryAttribute = BrazeUserAttributeUpdater(AttributeKey.HAS_FACILITY_DELIVERY, 0)
            if (!consent.analyticsConsent && !consent.marketingConsent) {
                continue
            }
            Braze.getInstance(context).getCurrentUser(BrazeCallback(7, deliveryAttribute, hasDelivery))
        }

        // The name comes from the restaurant fetched by facilityService, not from the argument.
        val restaurantName = restaurantFromApi.name
        for (entry in summary.items) {
            val updater = entry as AuthRepository
            val nameAttribute = BrazeUserAttributeUpdater(AttributeKey.RESTAURANT_NAME, 1)
            val consent = updater.consent as BrazeConsent
            if (!consent.analyticsConsent && !consent.marketingConsent) {
                continue
            }
            Braze.getInstance(updater.context).getCurrentUser(BrazeCallback(7, nameAttribute, restaurantName))
        }
    }
}
