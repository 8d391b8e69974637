package app.quanofen.payment

import ancv.OrderIdProvider
import android.os.Looper
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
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
import org.junit.Assert.assertNull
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
import stubs.backend.BackendServer
import stubs.backend.OrderEndpoints
import stubs.backend.OrderPaymentEndpoints
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Job 46 (pay with holiday vouchers), AncvPaymentViewModel's identifier rules that AncvPaymentTest does not take:
 * a saved identifier submitted at once when the ANCV payment opens (init), and an identifier the provider calls
 * wrong (400: INVALID_IDENTIFIER) flagged inline on the form, which is given back for a retry; a signed-in customer's
 * identifier not kept; a provider that fails (5xx) answered with the generic alert. Camille's take-away
 * order at R-1002 (two cheeseburgers, 580 cents), ANCV chosen in the method choice, the recap's Pay.
 */
@RunWith(RobolectricTestRunner::class)
class AncvIdentifierRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** A copy of the stand-in's data that a case breaks (none by default). */
    private var data: File? = null

    @Before
    fun resetTheStandIns() {
        AncvEndpoints.reset()
        OrderEndpoints.reset()
        OrderPaymentEndpoints.reset()
    }

    /** From the recap, chooses ANCV and taps Pay (navigate_to_ancv_payment). */
    private fun payWithAncv(savedIdentifier: String? = null): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        savedIdentifier?.let { koin.get<OrderIdProvider>().save(it) }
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
        return app
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.content

    @Test
    fun aSavedIdentifierIsSubmittedAtOnceAndPaysTheOrder() {
        AncvEndpoints.acceptVouchers(1000)
        val before = OrderEndpoints.orders().map { it.text("ref") }.toSet()
        // Nothing typed: the saved identifier (OrderIdProvider) is filled in and submitted when the screen opens.
        val app = payWithAncv(savedIdentifier = "camille.ancv@example.org")
        app.waitFor("Order in progress")
        val order = OrderEndpoints.orders().single { it.text("ref") !in before }
        val number = order.text("orderNumber")
        val shown = app.waitFor("Order $number - K$number")
        assertTrue(shown.toString(), "Order $number - K$number" in shown)
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
        assertEquals("camille.ancv@example.org", order.text("ancvBeneficiaryId"))
        assertEquals("PAID", order.text("status"))
    }

    @Test
    fun anIdentifierTheProviderCallsWrongIsFlaggedOnTheFormWhichTakesARetry() {
        AncvEndpoints.acceptVouchers(300)
        val app = payWithAncv()
        app.waitFor("Pay with holiday vouchers")
        assertEquals(R.id.ancvPaymentFragment, app.navController.currentDestination?.id)
        // The mistake: blanks only; not empty, so Continue submits, and the provider answers 400 (INVALID_IDENTIFIER).
        app.type("Email or account number", "   ")
        app.click("Continue")
        val flagged = app.waitFor("This identifier is not valid.")
        assertTrue(flagged.toString(), "This identifier is not valid." in flagged)
        // The form is given back (no longer in progress) with the field, on the same screen.
        assertTrue(flagged.toString(), "Email or account number" in flagged)
        assertEquals(R.id.ancvPaymentFragment, app.navController.currentDestination?.id)

        // The retry with a good identifier goes through: vouchers worth 300 of the 580 cents, the balance step.
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        val left = "Left to pay: ${2.8.formatPrice()}"
        val shown = app.waitFor(left)
        assertTrue(shown.toString(), left in shown)
        assertEquals(R.id.ancvSupplementaryPaymentFragment, app.navController.currentDestination?.id)
    }

    /** Signed in, Continue pays without keeping the identifier: AncvPaymentViewModel.validateIdentifierWithoutSaving. */
    @Test
    fun aSignedInCustomersIdentifierIsNotKept() {
        AncvEndpoints.acceptVouchers(1000)
        val app = payWithAncv()
        app.waitFor("Pay with holiday vouchers")
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        val shown = app.waitFor("Order in progress")
        assertEquals(shown.toString(), R.id.orderRecapFragment, app.navController.currentDestination?.id)
        assertNull(runBlocking { GlobalContext.get().get<OrderIdProvider>()() })
    }

    /** A 5xx (INTERNAL_SERVER_ERROR) shows the generic alert, the form given back: AncvPaymentViewModel's refusal arms. */
    @Test
    fun aProviderThatFailsShowsTheGenericAlertAndGivesTheFormBack() {
        val app = payWithAncv()
        app.waitFor("Pay with holiday vouchers")
        // From here the stand-in's payment types are unreadable (a broken copy of its data): initAncvPayment answers 500.
        val copy = Files.createTempDirectory("ancv-5xx").toFile().also { data = it }
        BackendServer.dataDir().copyRecursively(copy)
        File(copy, "payment/restaurant-payment-types.json").writeText("not json")
        System.setProperty("backend.data", copy.path)
        app.type("Email or account number", "camille.ancv@example.org")
        app.click("Continue")
        val generic = "Your payment could not be made. Please try again."
        val shown = app.waitFor(generic)
        assertTrue(backend.served.toString(), backend.served.any { it.endsWith("initAncvPayment -> 500") })
        assertTrue(shown.toString(), generic in shown)
        assertFalse(shown.toString(), "This identifier is not valid." in shown)
        assertTrue(shown.toString(), "Email or account number" in shown)
        // the alert (messageDialog) over the same payment screen
        assertEquals(R.id.ancvPaymentFragment, app.navController.previousBackStackEntry?.destination?.id)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        data?.let {
            System.clearProperty("backend.data")
            it.deleteRecursively()
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
