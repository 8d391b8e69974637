package fr.rallelix.mcdplus.domain.cart

import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.product.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cart's total as the cart recap and the payment show it (Cart.totalPriceWithoutDonation): a line taken with
 * loyalty points is paid in points, not in money, and the lines add up in cents (MoneyUtils.toCents), not as doubles.
 */
class CartTotalsTest {

    private fun line(price: Double, quantity: Int = 1, reward: RewardSimple? = null) =
        CartEntry.Product(productId = "P-$price", title = "P", unitPrice = price, type = ProductType.FINISHED, quantity = quantity, reward = reward)

    /** Two sundaes for 100 points each: out of the money total, 200 points used. */
    @Test
    fun aRewardLineIsPaidInPoints() {
        val cart = Cart(productEntries = listOf(line(4.5), line(3.2, quantity = 2, reward = RewardSimple(7, 1, 100))))
        assertEquals(4.5, cart.totalPriceWithoutDonation, 0.0)
        assertEquals(200, cart.totalUsedPoints)
    }

    /** 0.10 + 0.20 + 0.29 is 0.59 to the cent, with no floating-point drift or truncation. */
    @Test
    fun pricesAddUpInCents() {
        val cart = Cart(productEntries = listOf(line(0.1), line(0.2), line(0.29)))
        assertEquals(0.59, cart.totalPriceWithoutDonation, 0.0)
    }
}
