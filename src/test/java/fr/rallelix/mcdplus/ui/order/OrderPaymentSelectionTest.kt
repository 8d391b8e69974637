package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import java.time.Duration

/**
 * Job 44 (the order's payment method choice): from the payment recap of Camille's take-away order, the payment
 * method row opens OrderPaymentSelectionFragment (choose_payment_method), which lists the payment means the
 * restaurant takes (the stand-in's api/payment/paymentTypes); choosing one returns to the recap, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentSelectionTest {

    private var driver: LoyaltyAppDriver? = null

    /** Camille's take-away order at [restaurantRef], on its payment recap, showing no method yet. */
    private fun recapAt(restaurantRef: String): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant(restaurantRef, false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(Cart(productEntries = listOf(CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED))))
        }
        app.navController.navigate(R.id.navigate_to_paymentRecap)
        assertTrue("Choose a payment method" in app.waitFor("Choose a payment method"))
        return app
    }

    @Test
    fun choosingPaypalReturnsToTheRecapShowingIt() {
        // R-1002 takes cards, PayPal, ANCV and Swile vouchers (stubs/backend/data/payment).
        val app = recapAt("R-1002")
        app.click("Choose a payment method")
        app.waitFor("PayPal")
        assertEquals(R.id.orderPaymentSelectionFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment is OrderPaymentSelectionFragment)
        assertTrue(app.isEnabled("Credit card"))
        // Camille's saved cards (PaymentInstrumentRepository, the stand-in's wallet) are listed first.
        assertTrue(app.isEnabled("Visa perso") && app.isEnabled("Mastercard pro"))

        app.click("PayPal")
        val shown = app.waitFor("Total")
        assertEquals(R.id.paymentRecapFragment, app.navController.currentDestination?.id)
        assertTrue(shown.toString(), "PayPal" in shown)
        assertFalse(shown.toString(), "Choose a payment method" in shown)
    }

    @Test
    fun paypalIsNotOfferedWhereTheRestaurantDoesNotTakeIt() {
        // R-1001 takes cards and paper meal vouchers only: PayPal is listed as unavailable (PaymentOptionsResolver's
        // withOptionIfAbsent), and can not be chosen.
        val app = recapAt("R-1001")
        app.click("Choose a payment method")
        app.waitFor("PayPal")
        assertTrue(app.isEnabled("Credit card"))
        assertFalse(app.isEnabled("PayPal"))
        assertFalse("Meal vouchers" in app.texts())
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
