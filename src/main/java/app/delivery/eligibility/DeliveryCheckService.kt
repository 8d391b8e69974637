/*
 * Decides whether a chosen restaurant goes straight to the RestaurantSelector or whether the
 * caller gets a RestaurantBase result to handle first. For delivery, it checks eligibility at the
 * held locality through DeliveryInteractor, then the partner's CGU. A non-null return means the
 * selector was not called. A null return means handleRestaurant has already run.
 */
package app.delivery.eligibility

import app.locality.DeliveryAddressHolder
import app.delivery.DeliveryInteractor
import dallebex.DalleBexProvider
import fr.rallelix.mcdplus.domain.delivery.model.anyEligible
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class DeliveryCheckService(
    private val dalleBexProvider: DalleBexProvider,
    private val restaurantChecker: RestaurantSelector,
    private val addressProvider: DeliveryAddressHolder,
    private val eligibilityRepository: DeliveryInteractor,
) {

    /**
     * Throws when no locality is held. CGU is fetched only when anyEligible holds, so an
     * ineligible restaurant never reaches the selector.
     */
    suspend fun checkDeliveryEligibility(restaurant: Restaurant): RestaurantBase? {
        val currentLocality = addressProvider.locality
            ?: error("Need delivery address")

        val deliveryEligibility = eligibilityRepository.checkEligibility(currentLocality, restaurant)
        if (!deliveryEligibility.anyEligible()) {
            return DeliveryEligibilityError(
                deliveryEligibility = deliveryEligibility,
                restaurant = restaurant,
                deliveryLocality = currentLocality,
            )
        } else {
            return checkDeliveryCgu(restaurant)
        }
    }

    /**
     * Eligibility is loaded only for the DELIVERY type when the flag is set. Any other type,
     * including null, hands the restaurant straight to the selector and returns null.
     */
    suspend fun checkRestaurantForDalleBex(
        restaurant: Restaurant,
        loadDeliveryEligibility: Boolean,
    ): RestaurantBase? {
        val dalleBex = dalleBexProvider.getDalleBex()

        return if (dalleBex == DalleBex.DELIVERY && loadDeliveryEligibility) {
            checkDeliveryEligibility(restaurant)
        } else {
            restaurantChecker.handleRestaurant(restaurant)
            null
        }
    }

    suspend fun checkDeliveryCgu(
        restaurant: Restaurant,
    ): RestaurantBase? {
        // A non-null CGU is returned without calling the selector. A null CGU lets the restaurant
        // through.
        val cgu = eligibilityRepository.getDeliveryCgu(restaurant.deliveryPartner)
        return if (cgu != null) {
            DeliveryCguNotValidated(cgu)
        } else {
            restaurantChecker.handleRestaurant(restaurant)
            null
        }
    }
}
