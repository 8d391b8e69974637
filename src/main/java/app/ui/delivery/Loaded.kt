/*
 * DeliveryEffectSource state that adds the eligible restaurant list and a nullable
 * selectingRestaurantId to the info.
 */
package app.ui.delivery

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryEligibleRestaurant

data class Loaded(
  override val info: DeliveryEligibilityErrorInfo,
  val data: List<DeliveryEligibleRestaurant>,
  val selectingRestaurantId: String?
) : DeliveryEffectSource()
