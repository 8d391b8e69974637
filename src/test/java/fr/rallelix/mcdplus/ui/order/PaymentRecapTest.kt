package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.recap.PaymentRecapFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import orderstep.navigateToStep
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
import stubs.backend.CheckoutEndpoints
import java.time.Duration

/**
 * Job 43 (the payment recap): a signed-in customer's take-away order at the Centre restaurant (R-1002); the cart's
 * checkout asks the order steps for the first step (the pod choice), the customer taps the counter, and the order
 * step after it, PAYMENT, opens PaymentRecapFragment (navigate_to_paymentRecap), which shows the cart's total.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRecapTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun forgetAnswers() = CheckoutEndpoints.reset()

    /** Camille's take-away order at R-1002 with [entries] in the cart. */
    private fun order(vararg entries: CartEntry.Product): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(Cart(productEntries = entries.toList()))
        }
        return app
    }

    @Test
    fun theCountersOrderGoesOnToTheRecapWithTheCartsTotal() {
        val app = order(
            CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED, quantity = 2),
            CartEntry.Product("BLE-2", "Another product", 2.5, ProductType.FINISHED),
        )
        val step = runBlocking { GlobalContext.get().get<OrderStepProcessor>().nextStep() }
        val nav = app.navController
        navigateToStep(nav, (step as? Success)?.value ?: throw AssertionError("no step: $step"), null)
        app.waitFor("At the counter")
        app.click("At the counter")

        val shown = app.waitFor("Total")
        assertEquals(R.id.paymentRecapFragment, nav.currentDestination?.id)
        assertTrue(app.currentFragment is PaymentRecapFragment)
        // 2 x 3.50 + 2.50
        assertTrue(shown.toString(), "€9.50" in shown)
        assertTrue(app.isEnabled("Pay"))
    }

    @Test
    fun anOrderWithNothingToPayAndNoInstrumentCanNotBePaid() {
        // A cart of one offered product costs nothing: with no payment required, the recap goes on only once an
        // instrument is chosen (PaymentSelectionLoaded.canContinue), and none is yet.
        val app = order(CartEntry.Product("BLE", "A product", 0.0, ProductType.FINISHED, offered = true))
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        app.waitFor("Total")
        assertEquals(R.id.paymentRecapFragment, app.navController.currentDestination?.id)
        assertFalse(app.isEnabled("Pay"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        // Runs what is left on the main looper (Compose's process-wide UI dispatcher among it) before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
