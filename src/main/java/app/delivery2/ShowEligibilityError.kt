/*
 * Event carrying a delivery locality, its delivery eligibility and a restaurant, none of which may
 * be null.
 */
package app.delivery2

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class ShowEligibilityError(val deliveryLocality: Locality, val deliveryEligibility: DeliveryEligibility, val restaurant: Restaurant): DeliveryBase()
