package app.ui.delivery

/**
 * Holds the delivery times; selectingRestaurantId may be null.
 */
data class Loaded(
  override val info: DeliveryEligibilityErrorInfo,
  val data: List<DeliveryTime>,
  val selectingRestaurantId: String?
) : DeliveryEffectSource()
