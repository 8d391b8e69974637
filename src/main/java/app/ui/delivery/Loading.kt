/*
 * Internal DeliveryEffectSource state holding only the info, with no restaurant list.
 */
package app.ui.delivery

internal data class Loading(
  override val info: DeliveryEligibilityErrorInfo
) : DeliveryEffectSource()
