package app.compose.screens

import fr.rallelix.mcdplus.domain.cart.Cart
import kotlin.coroutines.Continuation

/**
 * The R8-merged suspend lambda that app.cart.CartObserver maps the cart with (callers' constructor:
 * arity 2, kind, no completion). Written: exists nowhere in the project. Only the kinds created are
 * here: 1 = the loyalty points the cart uses (CartObserver.observeCartItems; LoyaltyPointsUseCase
 * and FeaturedRewardService subtract it from the member's points), 2 = the cart's total price
 * (CartObserver.observeCartTotals; the cart banner's price and the begin-checkout amount).
 * Inferred: kind 2 is the total without the donation (the cart recap's amount is that total too).
 */
class ShippingModeEvent(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Cart) -> Number {

    override suspend fun invoke(cart: Cart): Number = when (kind) {
        1 -> cart.totalUsedPoints
        else -> cart.totalPriceWithoutDonation
    }
}
