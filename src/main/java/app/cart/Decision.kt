/*
 * Checks an order amount against the restaurant's maximum for the chosen eating mode. It returns
 * ErrorResult when the mode or restaurant is null, TooHighResult with the excess, or OkResult.
 */
package app.cart

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

object Decision {
    fun decide(
            typeEat: DalleBex?,
            restaurant: Restaurant?,
            amount: Double
    ): BaseCartParcelable {

        return if (typeEat != null && restaurant != null) {
            // This when has no else branch, so adding a DalleBex value requires a new branch here.
            val maxOrderAmount = when (typeEat) {
                DalleBex.DELIVERY -> restaurant.maxOrderAmountForDelivery
                DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN, DalleBex.SAT -> restaurant.maxOrderAmountForClickAndCollect
            }
            // For example, an amount of 52.5 against a maximum of 50 gives a diff of 2.5. A null
            // maximum, or an amount equal to the maximum, gives OkResult.
            maxOrderAmount?.takeIf { amount > it }?.let { max ->
                TooHighResult(
                        diff = amount - max
                )
            } ?: OkResult
        } else ErrorResult

    }
}
