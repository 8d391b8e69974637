package fr.rallelix.mcdplus.ui.product.recap

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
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
import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment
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

    /**
     * From the app's start, restaurant R-1001 and eat in chosen: the Order tab, "Burgers", then "Cheeseburger"'s tap;
     * the product screen is open and shows the stand-in's price.
     */
    private fun openCheeseburger(): Pair<MainActivity, ProductRecapFragment> {
        val (started, detail) = openBurgers()

        // The product's tap: the product screen, with the product and its price from the stand-in.
        assertTrue(ComposeTexts.click(detail.requireView(), "Cheeseburger"))
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        assertEquals(R.id.productRecapFragment, started.nav().currentDestination?.id)
        val product = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Add to cart" in product.requireView().texts() }
        val served = backend.served.filter { "product" in it }.toString()
        assertTrue(served, product.requireView().texts().showsAmount("2.90"))
        return started to product
    }

    /** From the app's start, restaurant R-1001 and eat in chosen: the Order tab, then "Burgers"' products. */
    private fun openBurgers(): Pair<MainActivity, CatalogDetailFragment> {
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
        return started to detail
    }

    @Test
    fun aProductTappedInTheCatalogGoesIntoTheCartWithItsQuantity() {
        val (started, product) = openCheeseburger()
        val koin = GlobalContext.get()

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

    /**
     * Job 30, a menu with steps: "Cheeseburger Menu"'s tap in the catalog detail opens its first step (ChoiceFragment
     * over ChildChoiceViewModel, the stand-in's steps); a step of one choice goes on at the tap, the sauces step (one
     * or two) on its confirm button; after the last step the product screen prices the menu with its choices (the
     * side is in the menu's price, a sauce is not) and puts it in the cart with them. The rule: the sauces step's
     * confirm button is off while its minimum is not taken.
     */
    @Test
    fun aMenuIsChosenStepByStepAndGoesIntoTheCartWithItsChoices() {
        val (started, detail) = openBurgers()
        assertTrue(ComposeTexts.click(detail.requireView(), "Cheeseburger Menu"))
        AppStart.idleUntil { started.nav().currentDestination?.id == R.id.choiceFragment }
        // The stand-in's first step, the burger (one product): its tap goes on to the side.
        val burger = started.currentFragment()!!
        AppStart.idleUntil(150) { "Cheeseburger" in burger.requireView().texts() }
        assertTrue(ComposeTexts.click(burger.requireView(), "Cheeseburger"))
        AppStart.idleUntil { started.currentFragment() !== burger }
        val first = started.currentFragment()!!
        AppStart.idleUntil(150) { "Fries" in first.requireView().texts() }
        assertTrue(first.requireView().texts().toString(), "Accompagnement" in first.requireView().texts())
        assertTrue("Side salad" in first.requireView().texts())

        // One side: its tap goes on to the next step.
        assertTrue(ComposeTexts.click(first.requireView(), "Fries"))
        AppStart.idleUntil { started.currentFragment() !== first }
        assertEquals(R.id.choiceFragment, started.nav().currentDestination?.id)
        val sauces = started.currentFragment()!!
        AppStart.idleUntil(150) { "BBQ sauce" in sauces.requireView().texts() }
        assertTrue(sauces.requireView().texts().toString(), sauces.requireView().texts().showsAmount("0.50"))

        // The rule: no sauce taken yet (the step's minimum is one), so its confirm button is off.
        assertEquals(false, ComposeTexts.enabled(sauces.requireView(), "Confirm"))

        assertTrue(ComposeTexts.click(sauces.requireView(), "BBQ sauce"))
        AppStart.idleUntil { "✓" in sauces.requireView().texts() }
        assertEquals(true, ComposeTexts.enabled(sauces.requireView(), "Confirm"))
        assertTrue(ComposeTexts.click(sauces.requireView(), "Confirm"))
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val product = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { product.requireView().texts().showsAmount("7.40") }
        assertTrue(product.requireView().texts().toString(), product.requireView().texts().showsAmount("7.40"))

        assertTrue(ComposeTexts.click(product.requireView(), "Add to cart"))
        val cartStore = GlobalContext.get().get<CartStore>()
        AppStart.idleUntil { cartStore.cart.productEntries.isNotEmpty() }
        val line = cartStore.cart.productEntries.single()
        assertEquals("PRD-MENU-CHEESE", line.productId)
        assertEquals(listOf("PRD-CHEESE", "PRD-FRIES", "PRD-SAUCE-BBQ"), line.choices.map { it.ref })
        // The line keeps the menu's own price; the sauce is its fee, which the line's total adds.
        assertEquals(6.90, line.unitPrice, 0.001)
        assertEquals(7.40, line.totalCartEntryPrice(), 0.001)
        AppStart.idleUntil { started.nav().currentDestination?.id == R.id.catalogDetailFragment }
        assertEquals(R.id.catalogDetailFragment, started.nav().currentDestination?.id)
    }

    /** The ingredients screen's row that shows [label] (a plain view list), or null. */
    private fun ProductPersonalizeFragment.row(label: String): View? {
        val list = binding.ingredientsList
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.findViewById<TextView>(R.id.ingredient_label)?.text?.toString() == label }
    }

    /**
     * Job 31 (customise ingredients): the product screen's "Personalize" opens the ingredients screen
     * (ProductPersonalizeFragment over IngredientViewModel) with the product's ingredients that can be taken out; the
     * one ticked there goes, on confirm, into the product and so into its cart line; the price does not change. The
     * rule: the screen opened again shows the ingredient already taken out as ticked.
     */
    @Test
    fun anIngredientTakenOutGoesIntoTheCartLine() {
        val (started, product) = openCheeseburger()
        assertTrue(ComposeTexts.click(product.requireView(), "Personalize"))
        AppStart.idleUntil { started.currentFragment() is ProductPersonalizeFragment }
        assertEquals(R.id.productPersonalizeFragment, started.nav().currentDestination?.id)
        var personalize = started.currentFragment() as ProductPersonalizeFragment
        AppStart.idleUntil { personalize.row("Pickles") != null }
        // Only the ingredients that can be taken out are listed.
        assertTrue(personalize.row("Cheddar") != null)
        assertTrue(personalize.row("Bun") == null)
        personalize.row("Pickles")!!.performClick()
        personalize.binding.confirmRemoveIngredientButton.performClick()

        // Back on the product screen, which lists what is taken out; the price stays.
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val back = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Without: Pickles" in back.requireView().texts() }
        assertTrue(back.requireView().texts().toString(), back.requireView().texts().showsAmount("2.90"))

        // The rule: opened again, the screen shows Pickles ticked and Cheddar not.
        assertTrue(ComposeTexts.click(back.requireView(), "Personalize"))
        AppStart.idleUntil { started.currentFragment() is ProductPersonalizeFragment }
        personalize = started.currentFragment() as ProductPersonalizeFragment
        AppStart.idleUntil { personalize.row("Pickles") != null }
        assertTrue(personalize.row("Pickles")!!.findViewById<CheckBox>(R.id.ingredient_excluded).isChecked)
        assertFalse(personalize.row("Cheddar")!!.findViewById<CheckBox>(R.id.ingredient_excluded).isChecked)
        personalize.binding.confirmRemoveIngredientButton.performClick()
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val again = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Add to cart" in again.requireView().texts() }

        // Into the cart: the line holds the ingredient taken out, at the product's price.
        assertTrue(ComposeTexts.click(again.requireView(), "Add to cart"))
        val cartStore = GlobalContext.get().get<CartStore>()
        AppStart.idleUntil { cartStore.cart.productEntries.isNotEmpty() }
        val line = cartStore.cart.productEntries.single()
        assertEquals("PRD-CHEESE", line.productId)
        assertEquals(listOf("ING-PICKLES"), line.excludedIngredients.map { it.ref })
        assertEquals(2.90, line.unitPrice, 0.001)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
