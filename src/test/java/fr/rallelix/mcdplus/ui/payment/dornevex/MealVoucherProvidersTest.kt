package fr.rallelix.mcdplus.ui.payment.dornevex

import android.os.Looper
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.payment.dornevex.registration.list.RegistrableMealVouchersFragment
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
 * Camille's order of [product] at R-1002 to eat in, with the flag [flag] on: the cart banner opens the cart, whose
 * confirm button checks the order (the stand-in's check; the valid check writes the order's draft, which the order's
 * options are computed on); then the payment step, opened by its action as the order payment tests open it, and its
 * meal vouchers row, which opens the providers that can be linked. [started] is given the app as soon as it runs.
 */
internal fun openMealVoucherProviders(flag: String, product: CartEntry.Product, started: (LoyaltyAppDriver) -> Unit): LoyaltyAppDriver {
    LoyaltyAppDriver.enableFlag(flag)
    val app = LoyaltyAppDriver("login-camille").also(started)
    val koin = GlobalContext.get()
    runBlocking {
        koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
        koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
        koin.get<CartStore>().updateCart(Cart(productEntries = listOf(product)))
    }
    app.settle(5)
    app.activity.binding.cartBannerView.performClick()
    app.waitFor("Confirm my cart")
    app.click("Confirm my cart")
    app.settleWhile { app.navController.currentDestination?.id == R.id.cartFragment }
    assertTrue(app.navController.currentDestination.toString(), app.navController.currentDestination?.id != R.id.cartFragment)
    app.navController.navigate(R.id.navigate_to_paymentRecap)
    app.waitFor("Choose a payment method")
    app.click("Choose a payment method")
    app.waitFor("Meal vouchers")
    app.click("Meal vouchers")
    return app
}

/**
 * Job 67 (link a meal-voucher account), its first step: on the order's payment method choice (job 44, set up as
 * OrderPaymentSelectionTest does) at R-1002, which takes Swile vouchers, the meal vouchers row opens
 * RegistrableMealVouchersFragment, listing the providers DorneVexRegistrar finds for the order (its draft written
 * by the cart's order check, as the app reaches the payment step): the enabled meal
 * vouchers that no account or wallet card already holds. Edenred's flag is off: it is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class MealVoucherProvidersTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun mealVouchersRowOpensTheProvidersThatCanBeLinked() {
        val app = openMealVoucherProviders("swile_enabled", CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED)) { driver = it }
        assertTrue(backend.served.toString(), backend.served.any { it.startsWith("POST /api/order/check") && "-> 200" in it })
        val shown = app.waitFor("Swile")
        assertEquals(R.id.registrableMealVouchersFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment is RegistrableMealVouchersFragment)
        assertTrue(shown.toString(), "Swile" in shown)
        assertFalse(shown.toString(), "Edenred" in shown)
    }

    @After
    fun closeTheApp() {
        driver?.close()
        // The flag sources the Application registered (FeatureFlagRegistry is an object: they outlive the test).
        FeatureFlagRegistry.instances.clear()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
