package fr.rallelix.mcdplus.ui.cart

import android.os.Looper
import android.view.View
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import store.BasketStore
import java.time.Duration

/**
 * Job 35 (the cart): with products in the cart, MainActivity's cart banner opens the cart recap (R.id.cartFragment)
 * as its click handler navigates; the recap lists the cart, changes quantities, empties the cart after asking, and
 * its confirm button opens the order step that follows the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartRecapTest {

    private var activity: MainActivity? = null

    private val cartStore get() = GlobalContext.get().get<CartStore>()

    private fun product(title: String, price: Double, quantity: Int = 1) =
        CartEntry.Product(productId = "P-$title", title = title, unitPrice = price, type = ProductType.FINISHED, quantity = quantity)

    /** Starts the app with [cart] in the app's cart at restaurant R-1002, to eat in, and opens the recap from the cart banner. */
    private fun openCart(cart: Cart): CartRecapFragment {
        val started = AppStart.launch()
        activity = started
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN)
        }
        cartStore.updateCart(cart)
        val banner = started.binding.cartBannerView
        AppStart.idleUntil { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        AppStart.idleUntil { started.currentFragment() is CartRecapFragment }
        assertEquals(R.id.cartFragment, started.nav().currentDestination?.id)
        return started.currentFragment() as CartRecapFragment
    }

    private fun CartRecapFragment.texts() = ComposeTexts.of(requireView())

    private fun CartRecapFragment.waitFor(text: String) = AppStart.idleUntil(100) { text in texts() }

    private fun CartRecapFragment.click(text: String) {
        assertTrue("$text in ${texts()}", ComposeTexts.click(requireView(), text))
        AppStart.idle(5)
    }

    /** The amount as the app formats prices (a currency sign beside it, a point or a comma by locale). */
    private fun List<String>.showsAmount(amount: String) =
        any { it.contains(amount) || it.contains(amount.replace('.', ',')) }

    @After
    fun close() {
        activity?.finish()
        // As RestaurantsTabTest: what is left on the main looper runs before Robolectric resets it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theCartBannerOpensTheCartWhoseConfirmButtonGoesOnToTheOrder() {
        val recap = openCart(Cart(productEntries = listOf(product("Big burger", 6.5), product("Fries", 2.8, 2))))
        recap.waitFor("Fries")
        val texts = recap.texts()
        assertTrue(texts.toString(), "Big burger" in texts && "Fries" in texts)
        // 6.50 + 2 x 2.80
        assertTrue(texts.toString(), texts.showsAmount("12.10"))

        // One more burger: the line and the sub-total follow.
        recap.click("+")
        AppStart.idleUntil { cartStore.cart.productEntries.first().quantity == 2 }
        assertEquals(2, cartStore.cart.productEntries.first { it.title == "Big burger" }.quantity)
        AppStart.idleUntil { recap.texts().showsAmount("18.60") }
        assertTrue(recap.texts().toString(), recap.texts().showsAmount("18.60"))

        recap.click("Confirm my cart")
        val nav = activity!!.nav()
        AppStart.idleUntil { nav.currentDestination?.id != R.id.cartFragment }
        // The app starts as a guest: the stand-in's order check finds the guest's order valid; none of the cart's
        // products runs a marketing operation (the stand-in is asked), so the next order step is the choice of where
        // to be served at the restaurant (OrderStepResolver, as the checkout takes it on).
        assertTrue(backend.served.toString(), backend.served.any { it.startsWith("POST /api/order/check") && "-> 200" in it })
        assertTrue(backend.served.toString(), backend.served.any { "consent/order/required" in it })
        assertEquals(nav.currentDestination.toString(), R.id.podsFragment, nav.currentDestination?.id)
    }

    @Test
    fun clearingTheCartAsksFirstThenEmptiesIt() {
        val recap = openCart(Cart(productEntries = listOf(product("Sundae", 3.2))))
        recap.waitFor("Sundae")
        recap.click("Clear")
        recap.waitFor("Empty your cart?")
        assertEquals(1, cartStore.cart.productEntries.size)

        recap.click("Yes")
        AppStart.idleUntil { cartStore.cart.isEmpty() }
        assertTrue(cartStore.cart.isEmpty())
        recap.waitFor("Your cart is empty")
        assertTrue(recap.texts().toString(), "Your cart is empty" in recap.texts())
    }

    /** The rule: taking a line's quantity to zero removes nothing until the customer says yes. */
    @Test
    fun lastMinusAsksBeforeRemovingTheLine() {
        val recap = openCart(Cart(productEntries = listOf(product("Nuggets", 4.9))))
        recap.waitFor("Nuggets")
        recap.click("-")
        recap.waitFor("No")
        assertEquals(1, cartStore.cart.productEntries.single().quantity)

        recap.click("No")
        AppStart.idleUntil { "No" !in recap.texts() }
        assertEquals(1, cartStore.cart.productEntries.single().quantity)

        recap.click("-")
        recap.waitFor("Yes")
        recap.click("Yes")
        AppStart.idleUntil { cartStore.cart.isEmpty() }
        assertTrue(cartStore.cart.isEmpty())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
