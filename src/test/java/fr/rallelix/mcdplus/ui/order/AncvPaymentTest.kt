package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import app.quanofen.AncvChecker
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.backend.AncvEndpoints
import stubs.backend.OrderEndpoints
import stubs.backend.OrderPaymentEndpoints
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Job 46 (pay with holiday vouchers): Camille's take-away order at R-1002 (which takes ANCV), two cheeseburgers
 * (580 cents); ANCV chosen in the method choice, the recap's Pay opens the ANCV payment (navigate_to_ancv_payment),
 * whose identifier places the order and asks the vouchers' provider stand-in, which refuses unless the test accepts.
 */
@RunWith(RobolectricTestRunner::class)
class AncvPaymentTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun resetTheStandIns() {
        AncvEndpoints.reset()
        OrderEndpoints.reset()
        OrderPaymentEndpoints.reset()
    }

    /** From the recap, chooses ANCV, taps Pay: the ANCV payment screen. */
    private fun openTheAncvPayment(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED, quantity = 2))),
            )
        }
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        app.waitFor("Choose a payment method")
        app.click("Choose a payment method")
        app.waitFor("ANCV holiday vouchers")
        app.click("ANCV holiday vouchers")
        app.waitFor("Pay")
        app.click("Pay")
        app.waitFor("Pay with holiday vouchers")
        assertEquals(R.id.ancvPaymentFragment, app.navController.currentDestination?.id)
        return app
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.content

    @Test
    fun payOpensTheAncvPaymentAndTheProvidersRefusalShows() {
        val app = openTheAncvPayment()
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        // The mistake: Continue with no identifier typed; the view model's check (isValidationReady) places no order
        // and the form stays.
        app.click("Continue")
        assertEquals(before, OrderEndpoints.orders().map { it.text("ref") }.toSet())
        assertTrue("Email or account number" in app.texts())

        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        val shown = app.waitFor("This identifier is not valid.")
        assertTrue(shown.toString(), "This identifier is not valid." in shown)
        // The order was placed and its voucher payment refused; the cart is kept.
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }
        assertEquals("ANCV", order.text("paymentType"))
        assertEquals("camille.ancv@example.org", order.text("ancvBeneficiaryId"))
        assertEquals("PAYMENT_ERROR", order.text("status"))
        assertEquals(2, GlobalContext.get().get<CartStore>().cart.allProductEntries.single().quantity)
    }

    @Test
    fun vouchersCoveringTheTotalPayTheOrderAndItsRecapOpens() {
        AncvEndpoints.acceptVouchers(1000)
        val app = openTheAncvPayment()
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        app.waitFor("Order in progress")
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }
        val number = order.text("orderNumber")
        val shown = app.waitFor("Order $number - K$number")
        assertTrue(shown.toString(), "Order $number - K$number" in shown)
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        assertEquals("PAID", order.text("status"))
        assertEquals("580", order.text("ancvAmount"))
        // The paid order is finalized: the cart is emptied.
        assertTrue(GlobalContext.get().get<CartStore>().cart.allProductEntries.isEmpty())
    }

    @Test
    fun vouchersShortOfTheTotalOpenTheBalanceStepWithTheAmountLeft() {
        AncvEndpoints.acceptVouchers(300)
        val app = openTheAncvPayment()
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        // 580 cents less the vouchers' 300: the balance step (navigate_to_supplement_payment) shows 2.80 left.
        val left = "Left to pay: ${2.8.formatPrice()}"
        val shown = app.waitFor(left)
        assertTrue(shown.toString(), left in shown)
        assertEquals(R.id.ancvSupplementaryPaymentFragment, app.navController.currentDestination?.id)
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }
        assertEquals("300", order.text("ancvAmount"))
        assertEquals("NEW", order.text("status"))
        // The mistake: no payment method chosen for the balance yet; Pay can't be pressed (the screen's check).
        assertTrue(shown.toString(), "Choose a payment method" in shown)
        assertFalse(app.isEnabled("Pay"))
        // The balance's method chosen in the method choice (for the balance: isSupplementary): back on the step, shown.
        app.click("Choose a payment method")
        app.waitFor("Visa perso")
        app.click("Visa perso")
        val chosen = app.waitFor(left)
        assertEquals(R.id.ancvSupplementaryPaymentFragment, app.navController.currentDestination?.id)
        assertTrue(chosen.toString(), "Visa perso" in chosen)
        assertTrue(GlobalContext.get().get<AncvChecker>().chosenInstrument(true) is WalletCard)
        // A saved card without its CVV: Pay asks for it, for the balance's slot.
        app.click("Pay")
        app.waitFor("Confirm and pay")
        assertEquals(R.id.paymentCompleteInformationFragment, app.navController.currentDestination?.id)
        assertEquals(true, app.navController.currentBackStackEntry?.arguments?.getBoolean("isSupplementary"))
    }

    @Test
    fun theBalancePaidByCardPaysTheOrderAndItsRecapOpens() {
        // Vouchers worth 300 of the 580 cents; the balance's method is Camille's card, kept as the balance's choice
        // (the supplementary slot; the card entry is out of the build), which the card provider accepts (the test's
        // own call): the balance step's Pay goes to the validation, which pays the kept order's balance.
        AncvEndpoints.acceptVouchers(300)
        OrderPaymentEndpoints.acceptPayments()
        val card = Card("4970100000000003", "CAMILLE", null, ZonedDateTime.now().plusYears(2), "123", emptyList(), false)
        val app = openTheAncvPayment()
        GlobalContext.get().get<AncvChecker>().checkCard(card, true)
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        app.waitFor("Left to pay: ${2.8.formatPrice()}")
        assertTrue(app.isEnabled("Pay"))
        app.click("Pay")
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }
        val number = order.text("orderNumber")
        val shown = app.waitFor("Order $number - K$number")
        assertTrue(shown.toString(), "Order $number - K$number" in shown)
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        // One order only: the balance paid the voucher order, no new one was placed.
        assertEquals(before.size + 1, OrderEndpoints.orders().size)
        val paid = OrderEndpoints.orders().single { it.text("ref") == order.text("ref") }
        assertEquals("PAID", paid.text("status"))
        assertEquals("300", paid.text("ancvAmount"))
        assertTrue(GlobalContext.get().get<CartStore>().cart.allProductEntries.isEmpty())
    }

    /**
     * The vouchers' holder has not answered yet (the provider stand-in holds the payment: a test's own call), so the
     * payment is in progress: back asks first (OrderCancellationDialog); "No" keeps the payment, "Yes" cancels it at
     * the backend and the screen goes back to the recap.
     */
    @Test
    fun backDuringTheVoucherPaymentAsksAndYesCancelsIt() {
        AncvEndpoints.holdVouchers()
        val app = openTheAncvPayment()
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        app.waitFor("Payment in progress")
        app.settleWhile { OrderEndpoints.orders().none { it.text("ref") !in before } }
        app.settle()
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }.text("ref")

        app.activity.onBackPressedDispatcher.onBackPressed()
        val asked = app.waitFor("Cancel the payment?")
        assertTrue(asked.toString(), "Your ANCV holiday vouchers payment is in progress. If you cancel it, your order will not be placed." in asked)
        // The mistake: "No"; the payment goes on, nothing is cancelled.
        app.click("No")
        assertFalse(app.texts().toString(), "Cancel the payment?" in app.texts())
        assertTrue("Payment in progress" in app.texts())
        assertEquals(R.id.ancvPaymentFragment, app.navController.currentDestination?.id)
        assertTrue(AncvEndpoints.cancelled().isEmpty())

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("Cancel the payment?")
        app.click("Yes")
        app.settleWhile { app.navController.currentDestination?.id == R.id.ancvPaymentFragment }
        // The cancellation reached the backend, the order is cancelled and the recap shows again (navigateUp).
        assertEquals(listOf(order), AncvEndpoints.cancelled())
        assertEquals("CANCELED", OrderEndpoints.order(order).text("status"))
        assertEquals(R.id.paymentRecapFragment, app.navController.currentDestination?.id)
        assertTrue(app.waitFor("Pay").toString(), "Pay" in app.texts())
        AncvEndpoints.reset()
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
