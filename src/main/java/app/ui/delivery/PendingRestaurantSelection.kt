/*
 * Internal DeliveryEffectSource state that, like Loading, holds only the info.
 */
package app.ui.delivery

internal data class PendingRestaurantSelection(
  override val info: DeliveryEligibilityErrorInfo
) : DeliveryEffectSource()
