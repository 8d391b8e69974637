package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import app.quanofen.AncvChecker
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import stubs.backend.OrderEndpoints
import stubs.backend.OrderPaymentEndpoints
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Job 45 (pay and validate the order): Camille's take-away order at R-1002, two cheeseburgers (the catalogue's
 * €2.90); the payment recap's "Pay" opens the validation (navigate_to_validation), whose view model places the order
 * at the backend stand-in and pays it at the payment provider's stand-in. The provider answers unpaid unless the test
 * makes it accept.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentValidationTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun resetTheStandIns() {
        OrderPaymentEndpoints.reset()
        OrderEndpoints.reset()
    }

    /**
     * From the recap of the order, taps Pay with the method [method] ("card": Camille's card kept as the order's
     * choice, the card entry being out of the build; "PayPal": chosen in the method choice; null: none); the
     * stand-in's new order of Camille's once one is placed.
     */
    private fun payTheOrder(expect: String, method: String? = "card"): Pair<LoyaltyAppDriver, JsonObject?> {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED, quantity = 2))),
            )
        }
        if (method == "card") {
            val card = Card("4970100000000003", "CAMILLE", null, ZonedDateTime.now().plusYears(2), "123", emptyList(), false)
            koin.get<AncvChecker>().checkCard(card, false)
        }
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        app.waitFor("Pay")
        if (method == "PayPal") {
            app.click("Choose a payment method")
            app.waitFor("PayPal")
            app.click("PayPal")
            app.waitFor("Total")
        }
        app.click("Pay")
        app.waitFor(expect)
        return app to OrderEndpoints.orders().firstOrNull { it.text("ref") !in before }
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.content

    @Test
    fun anUnpaidOrderShowsTheBanksRefusal() {
        val (app, order) = payTheOrder("Your bank refused the payment.")
        val shown = app.texts()
        assertTrue(shown.toString(), "Your bank refused the payment." in shown)
        // The order was placed from the cart (2 x 290 cents) and its payment refused.
        requireNotNull(order) { "no order placed" }
        assertEquals("C100001", order.text("customerRef"))
        assertEquals("580", order.text("totalAmount"))
        assertEquals("PAYMENT_ERROR", order.text("status"))
        assertEquals("CARD", order.text("paymentType"))
        // The validation closed: the recap is under the alert, and the cart is kept to pay again.
        assertEquals(R.id.paymentRecapFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @Test
    fun aPaidOrderGoesOnToItsRecap() {
        OrderPaymentEndpoints.acceptPayments()
        val (app, order) = payTheOrder("Order in progress")
        requireNotNull(order) { "no order placed" }
        val number = order.text("orderNumber")
        val shown = app.waitFor("Order $number - K$number")
        assertTrue(shown.toString(), "Order $number - K$number" in shown)
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        assertEquals("PAID", OrderEndpoints.orders().single { it.text("ref") == order.text("ref") }.text("status"))
        // The paid order is finalized: the cart is emptied.
        assertTrue(GlobalContext.get().get<CartStore>().cart.allProductEntries.isEmpty())
    }

    @Test
    fun paypalChosenGoesToThePaymentAsPaypal() {
        // Job 44's choice reaches the payment: PayPal's redirect payment at the stand-in, kept on the order. PayPal's
        // page (its result) is not in the build, so the payment ends unfinished and the order stays unpaid.
        val (app, order) = payTheOrder("Your payment could not be made. Please try again.", "PayPal")
        requireNotNull(order) { "no order placed" }
        assertEquals("PAYPAL", order.text("paymentType"))
        assertEquals("NEW", order.text("status"))
        assertEquals(R.id.paymentRecapFragment, app.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun noMethodChosenIsNotPaid() {
        // Pay with no method chosen: the order is placed but no payment is asked of the provider, even accepting.
        OrderPaymentEndpoints.acceptPayments()
        val (_, order) = payTheOrder("Your payment could not be made. Please try again.", null)
        requireNotNull(order) { "no order placed" }
        assertEquals(null, order.text("paymentType"))
        assertEquals("NEW", order.text("status"))
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
