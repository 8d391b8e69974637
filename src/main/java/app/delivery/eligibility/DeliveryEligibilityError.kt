/*
 * Result for a restaurant with no eligible delivery, keeping the locality checked, the eligibility
 * details and the restaurant.
 */
package app.delivery.eligibility

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class DeliveryEligibilityError(
    val deliveryLocality: Locality,
    val deliveryEligibility: DeliveryEligibility,
    val restaurant: Restaurant,
) : RestaurantBase()
