/*
 * Carries a delivery locality, its eligibility result and an optional restaurant as a UI event
 * reporting a delivery eligibility error.
 */
package app.restaurants2

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class ShowDeliveryEligibilityError(
    val deliveryLocality: Locality,
    val deliveryEligibility: DeliveryEligibility,
    val restaurant: Restaurant?,
) : BaseUiEvent()
