/*
 * Groups an eligibility result with the optional restaurant and locality it concerns; Loading,
 * Loaded and PendingRestaurantSelection each carry one as info.
 */
package app.ui.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibility
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

data class DeliveryEligibilityErrorInfo(
  val restaurant: Restaurant?,
  @JvmField // read as a field by DeliveryEligibilityViewModel.onRestaurantSelected (Java)
  val deliveryLocality: Locality?,
  val deliveryEligibility: DeliveryEligibility
)
