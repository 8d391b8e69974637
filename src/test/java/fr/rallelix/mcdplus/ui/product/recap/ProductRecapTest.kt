package fr.rallelix.mcdplus.ui.product.recap

import android.os.Looper
import android.view.View
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.cart.CartRecapFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 30 (a product into the cart): in the catalog detail, a tap on a product goes through the catalog detail's
 * resolver (CartChoiceResolver.resolveCatalogProduct) to the product screen (ProductRecapFragment over
 * ProductEditViewModel), which loads the product from the backend stand-in; its quantity and its add-to-cart button
 * put it in the app's cart, and the cart recap totals it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductRecapTest {

    private var activity: MainActivity? = null

    private fun restaurant(ref: String) = Restaurant(
        ref, "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
    )

    private fun View.texts() = ComposeTexts.of(this)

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
    fun aProductTappedInTheCatalogGoesIntoTheCartWithItsQuantity() {
        val started = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

        started.binding.bottomNav.selectedItemId = R.id.catalogFragment
        AppStart.idleUntil { started.currentFragment() is CatalogFragment }
        val catalog = started.currentFragment() as CatalogFragment
        AppStart.idleUntil(150) { "Burgers" in catalog.requireView().texts() }
        assertTrue(ComposeTexts.click(catalog.requireView(), "Burgers"))
        AppStart.idleUntil { started.currentFragment() is CatalogDetailFragment }
        val detail = started.currentFragment() as CatalogDetailFragment
        AppStart.idleUntil(150) { "Cheeseburger" in detail.requireView().texts() }

        // The product's tap: the product screen, with the product and its price from the stand-in.
        assertTrue(ComposeTexts.click(detail.requireView(), "Cheeseburger"))
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        assertEquals(R.id.productRecapFragment, started.nav().currentDestination?.id)
        val product = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Add to cart" in product.requireView().texts() }
        val served = backend.served.filter { "product" in it }.toString()
        assertTrue(served, product.requireView().texts().showsAmount("2.90"))

        // The rule: one unit is the least; "-" there takes nothing off (the button is off, and decrement checks it).
        ComposeTexts.click(product.requireView(), "-")
        AppStart.idle(5)
        assertTrue(product.requireView().texts().toString(), "1" in product.requireView().texts())
        assertTrue(product.requireView().texts().showsAmount("2.90"))

        // Two of them: the price follows; then into the cart, and the screen closes.
        assertTrue(ComposeTexts.click(product.requireView(), "+"))
        AppStart.idleUntil { product.requireView().texts().showsAmount("5.80") }
        assertTrue(product.requireView().texts().toString(), product.requireView().texts().showsAmount("5.80"))
        assertTrue(ComposeTexts.click(product.requireView(), "Add to cart"))
        val cartStore = koin.get<CartStore>()
        AppStart.idleUntil { cartStore.cart.productEntries.isNotEmpty() }
        val line = cartStore.cart.productEntries.single()
        assertEquals("PRD-CHEESE", line.productId)
        assertEquals(2, line.quantity)
        AppStart.idleUntil { started.nav().currentDestination?.id == R.id.catalogDetailFragment }
        assertEquals(R.id.catalogDetailFragment, started.nav().currentDestination?.id)

        // The cart recap (from the cart banner) totals the stand-in's price times two.
        val banner = started.binding.cartBannerView
        AppStart.idleUntil { banner.visibility == View.VISIBLE }
        banner.performClick()
        AppStart.idleUntil { started.currentFragment() is CartRecapFragment }
        val recap = started.currentFragment() as CartRecapFragment
        AppStart.idleUntil { recap.requireView().texts().showsAmount("5.80") }
        val texts = recap.requireView().texts()
        assertTrue(texts.toString(), "Cheeseburger" in texts && texts.showsAmount("5.80"))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
