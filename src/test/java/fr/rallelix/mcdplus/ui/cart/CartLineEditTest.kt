package fr.rallelix.mcdplus.ui.cart

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.ui.product.pesonalize.ProductPersonalizeFragment
import app.cart.CartChoice
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.product.recap.ProductRecapFragment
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
 * A menu line edited from the cart: the cart recap's modify button opens the line on the product screen
 * in edit mode (CartViewModel.editProduct → CartChoiceResolver.addCartProduct: the line's choices back into the choice
 * cache, ActionToProductNavigation with the line's id); the screen's tap on a choice group opens that step again in
 * edit mode (ProductEditViewModel.changeChoice → the fragment's changeChoice → NavigateToChoice); the step's confirm
 * goes back to the product screen, which prices the menu with the new choice; "Update" replaces the cart line.
 */
@RunWith(RobolectricTestRunner::class)
class CartLineEditTest {

    private var activity: MainActivity? = null

    private val cartStore get() = GlobalContext.get().get<CartStore>()

    private fun restaurant(ref: String) = Restaurant(
        ref, "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
    )

    private fun View.texts() = ComposeTexts.of(this)

    /** The amount as the app formats prices (a currency sign beside it, a point or a comma by locale). */
    private fun List<String>.showsAmount(amount: String) =
        any { it.contains(amount) || it.contains(amount.replace('.', ',')) }

    /** From the app's start at R-1001 to eat in, with [line] in the cart: the cart's "Modify" on it opens the product screen. */
    private fun modifyFromTheCart(line: CartEntry.Product): Pair<MainActivity, ProductRecapFragment> {
        val started = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }
        cartStore.updateCart(Cart(productEntries = listOf(line)))
        val banner = started.binding.cartBannerView
        AppStart.idleUntil { banner.visibility == View.VISIBLE }
        banner.performClick()
        AppStart.idleUntil { started.currentFragment() is CartRecapFragment }
        val recap = started.currentFragment() as CartRecapFragment
        AppStart.idleUntil(150) { "Modify" in recap.requireView().texts() }
        assertTrue(ComposeTexts.click(recap.requireView(), "Modify"))
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        return started to started.currentFragment() as ProductRecapFragment
    }

    @After
    fun close() {
        activity?.finish()
        // As RestaurantsTabTest: what is left on the main looper runs before Robolectric resets it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aMenuLineOpenedFromTheCartTakesAnotherChoiceAndIsUpdated() {
        val started = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }
        // The stand-in's menu (€6.90) with fries (in the menu's price) and a BBQ sauce (€0.50), and a line that the
        // cart does not let edit.
        val menu = CartEntry.Product(
            productId = "PRD-MENU-CHEESE", title = "Cheeseburger Menu", unitPrice = 6.90, type = ProductType.MENU,
            choices = listOf(
                CartChoice("PRD-FRIES", ProductType.FINISHED, "CH-SIDE", "Fries", 2.50, excludedIngredients = emptyMap()),
                CartChoice(
                    "PRD-SAUCE-BBQ", ProductType.FINISHED, "CH-SAUCE", "BBQ sauce", 0.50, costInclusive = false,
                    excludedIngredients = emptyMap(),
                ),
            ),
        )
        val sundae = CartEntry.Product(
            productId = "PRD-SUNDAE", title = "Sundae", unitPrice = 3.20, type = ProductType.FINISHED, canEdit = false,
        )
        cartStore.updateCart(Cart(productEntries = listOf(menu, sundae)))

        val banner = started.binding.cartBannerView
        AppStart.idleUntil { banner.visibility == View.VISIBLE }
        banner.performClick()
        AppStart.idleUntil { started.currentFragment() is CartRecapFragment }
        val recap = started.currentFragment() as CartRecapFragment
        AppStart.idleUntil(150) { "Sundae" in recap.requireView().texts() }
        val cartTexts = recap.requireView().texts()
        assertTrue(cartTexts.toString(), "BBQ sauce" in cartTexts && cartTexts.showsAmount("7.40"))
        // The rule: only a line that can be edited has the modify button (the sundae's canEdit is off).
        assertEquals(cartTexts.toString(), 1, cartTexts.count { it == "Modify" })

        // The menu line on the product screen, in edit mode, with its choices and its price.
        assertTrue(ComposeTexts.click(recap.requireView(), "Modify"))
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        assertEquals(R.id.productRecapFragment, started.nav().currentDestination?.id)
        val product = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Update" in product.requireView().texts() }
        val productTexts = product.requireView().texts()
        assertTrue(productTexts.toString(), "BBQ sauce" in productTexts && productTexts.showsAmount("7.40"))

        // The sauce's group: its step again, in edit mode; ketchup instead of BBQ sauce.
        assertTrue(ComposeTexts.click(product.requireView(), "BBQ sauce"))
        AppStart.idleUntil { started.nav().currentDestination?.id == R.id.choiceFragment }
        assertEquals(R.id.choiceFragment, started.nav().currentDestination?.id)
        val sauces = started.currentFragment()!!
        AppStart.idleUntil(150) { "Ketchup" in sauces.requireView().texts() }
        assertTrue(ComposeTexts.click(sauces.requireView(), "Ketchup"))
        AppStart.idle(5)
        assertTrue(ComposeTexts.click(sauces.requireView(), "BBQ sauce"))
        AppStart.idle(5)
        assertTrue(ComposeTexts.click(sauces.requireView(), "Confirm"))

        // Back on the same product screen: the menu with ketchup (€6.90 + €0.30).
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val edited = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { edited.requireView().texts().showsAmount("7.20") }
        assertTrue(edited.requireView().texts().toString(), edited.requireView().texts().showsAmount("7.20"))
        assertTrue(ComposeTexts.click(edited.requireView(), "Update"))

        // The cart line is replaced, not added: still two lines, the menu with fries and ketchup at €7.20.
        AppStart.idleUntil { cartStore.cart.productEntries.any { line -> line.choices.any { it.ref == "PRD-SAUCE-KETCHUP" } } }
        val lines = cartStore.cart.productEntries
        assertEquals(lines.toString(), 2, lines.size)
        val line = lines.single { it.productId == "PRD-MENU-CHEESE" }
        assertEquals(listOf("PRD-FRIES", "PRD-SAUCE-KETCHUP"), line.choices.map { it.ref })
        assertEquals(6.90, line.unitPrice, 0.001)
        assertEquals(7.20, line.totalCartEntryPrice(), 0.001)
        AppStart.idleUntil { started.nav().currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, started.nav().currentDestination?.id)
    }

    /**
     * A plain line's ingredients: the line opened from the cart shows the ingredient it took out, and the ingredients
     * screen opened from there starts with it ticked; one more taken out there goes into the same line on "Update".
     */
    @Test
    fun aLineOpenedFromTheCartKeepsItsIngredientsTakenOut() {
        val cheese = CartEntry.Product(
            productId = "PRD-CHEESE", title = "Cheeseburger", unitPrice = 2.90, type = ProductType.FINISHED,
            excludedIngredients = listOf(Ingredient("ING-PICKLES", "Pickles", true, 4, true)),
        )
        val (started, product) = modifyFromTheCart(cheese)
        AppStart.idleUntil(150) { "Without: Pickles" in product.requireView().texts() }
        assertTrue(product.requireView().texts().toString(), "Without: Pickles" in product.requireView().texts())

        assertTrue(ComposeTexts.click(product.requireView(), "Personalize"))
        AppStart.idleUntil { started.currentFragment() is ProductPersonalizeFragment }
        val personalize = started.currentFragment() as ProductPersonalizeFragment
        AppStart.idleUntil { personalize.row("Cheddar") != null }
        assertTrue(personalize.row("Pickles")!!.findViewById<CheckBox>(R.id.ingredient_excluded).isChecked)
        personalize.row("Cheddar")!!.performClick()
        personalize.binding.confirmRemoveIngredientButton.performClick()
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val back = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Update" in back.requireView().texts() }
        assertTrue(ComposeTexts.click(back.requireView(), "Update"))

        AppStart.idleUntil { cartStore.cart.productEntries.single().excludedIngredients.size == 2 }
        val line = cartStore.cart.productEntries.single()
        assertEquals(listOf("ING-CHEDDAR", "ING-PICKLES"), line.excludedIngredients.map { it.ref }.sorted())
        assertEquals(2.90, line.totalCartEntryPrice(), 0.001)
    }

    /**
     * A menu choice's ingredients: the menu line opened from the cart offers its burger group's ingredients screen
     * (the group's personalize button → the fragment's navigateToPersonalize with the group's label, a ChoiceRef);
     * Pickles taken out there (IngredientViewModel.confirm, into the choice cache) go into the line's burger choice on
     * "Update". The rule: only a group whose chosen product has ingredients to take out offers it (not the sauce's),
     * and the bun (not customizable) is not listed.
     */
    @Test
    fun aMenuLinesBurgerChoiceWithoutPicklesGoesIntoTheCartLine() {
        val menu = CartEntry.Product(
            productId = "PRD-MENU-CHEESE", title = "Cheeseburger Menu", unitPrice = 6.90, type = ProductType.MENU,
            choices = listOf(
                CartChoice("PRD-CHEESE", ProductType.FINISHED, "CH-BURGER", "Cheeseburger", 2.90, excludedIngredients = emptyMap()),
                CartChoice("PRD-FRIES", ProductType.FINISHED, "CH-SIDE", "Fries", 2.50, excludedIngredients = emptyMap()),
                CartChoice(
                    "PRD-SAUCE-KETCHUP", ProductType.FINISHED, "CH-SAUCE", "Ketchup", 0.30, costInclusive = false,
                    excludedIngredients = emptyMap(),
                ),
            ),
        )
        val (started, product) = modifyFromTheCart(menu)
        AppStart.idleUntil(150) { "Update" in product.requireView().texts() }
        val productTexts = product.requireView().texts()
        // The burger's and the fries' groups (salt can be taken out), not the sauce's: the first is the burger's.
        assertEquals(productTexts.toString(), 2, productTexts.count { it == "Personalize" })

        assertTrue(ComposeTexts.click(product.requireView(), "Personalize"))
        AppStart.idleUntil { started.currentFragment() is ProductPersonalizeFragment }
        val personalize = started.currentFragment() as ProductPersonalizeFragment
        AppStart.idleUntil { personalize.row("Pickles") != null }
        assertTrue(personalize.row("Bun") == null)
        personalize.row("Pickles")!!.performClick()
        personalize.binding.confirmRemoveIngredientButton.performClick()
        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val back = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Update" in back.requireView().texts() }
        // The product screen lists the burger's removed ingredient under it (the first commit's ChoiceList row); the
        // fries, with none taken out, get no such line.
        AppStart.idleUntil(150) { "Without pickles" in back.requireView().texts() }
        val backTexts = back.requireView().texts()
        assertEquals(backTexts.toString(), "Without pickles", backTexts[backTexts.indexOf("Cheeseburger") + 1])
        assertEquals(backTexts.toString(), 1, backTexts.count { it.startsWith("Without") })
        assertTrue(ComposeTexts.click(back.requireView(), "Update"))

        AppStart.idleUntil {
            cartStore.cart.productEntries.single().choices.any { it.excludedIngredients[0].orEmpty().isNotEmpty() }
        }
        val line = cartStore.cart.productEntries.single()
        val burger = line.choices.single { it.ref == "PRD-CHEESE" }
        assertEquals(listOf("ING-PICKLES"), burger.excludedIngredients[0].orEmpty().map { it.ref })
        assertEquals(listOf("PRD-CHEESE", "PRD-FRIES", "PRD-SAUCE-KETCHUP"), line.choices.map { it.ref })
        assertEquals(7.20, line.totalCartEntryPrice(), 0.001)
    }

    /**
     * A menu choice's next ingredients (as the compiled PersonalizeObserver sets out: IngredientViewModel.confirm asks
     * talradex.ChoiceNavigator.findNextCustomizableChoice, whose Next opens the ingredients screen again): a menu line
     * with two burgers, Pickles taken out of the first, opens the second burger's ingredients (the same step, its
     * second unit), none taken out; its confirm, the last of the step, goes back to the product screen (NextError),
     * which lists the first burger's removed ingredient.
     */
    @Test
    fun aMenuLinesTwoBurgersArePersonalizedOneAfterTheOther() {
        val menu = CartEntry.Product(
            productId = "PRD-MENU-CHEESE", title = "Cheeseburger Menu", unitPrice = 6.90, type = ProductType.MENU,
            choices = listOf(
                CartChoice(
                    "PRD-CHEESE", ProductType.FINISHED, "CH-BURGER", "Cheeseburger", 2.90, quantity = 2,
                    excludedIngredients = emptyMap(),
                ),
                CartChoice("PRD-FRIES", ProductType.FINISHED, "CH-SIDE", "Fries", 2.50, excludedIngredients = emptyMap()),
            ),
        )
        val (started, product) = modifyFromTheCart(menu)
        AppStart.idleUntil(150) { "Update" in product.requireView().texts() }

        assertTrue(ComposeTexts.click(product.requireView(), "Personalize"))
        AppStart.idleUntil { started.currentFragment() is ProductPersonalizeFragment }
        val first = started.currentFragment() as ProductPersonalizeFragment
        assertEquals(0, first.args.choiceRef!!.quantityPosition)
        AppStart.idleUntil { first.row("Pickles") != null }
        first.row("Pickles")!!.performClick()
        first.binding.confirmRemoveIngredientButton.performClick()

        AppStart.idleUntil { (started.currentFragment() as? ProductPersonalizeFragment)?.let { it !== first } == true }
        val second = started.currentFragment() as ProductPersonalizeFragment
        assertEquals("PRD-CHEESE", second.args.choiceRef!!.choiceRef)
        assertEquals(1, second.args.choiceRef!!.quantityPosition)
        AppStart.idleUntil { second.row("Pickles") != null }
        assertTrue(!second.row("Pickles")!!.findViewById<CheckBox>(R.id.ingredient_excluded).isChecked)
        second.binding.confirmRemoveIngredientButton.performClick()

        AppStart.idleUntil { started.currentFragment() is ProductRecapFragment }
        val back = started.currentFragment() as ProductRecapFragment
        AppStart.idleUntil(150) { "Without pickles" in back.requireView().texts() }
        assertEquals(1, back.requireView().texts().count { it.startsWith("Without") })
    }

    /** The ingredients screen's row that shows [label] (a plain view list), or null. */
    private fun ProductPersonalizeFragment.row(label: String): View? {
        val list = binding.ingredientsList
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.findViewById<TextView>(R.id.ingredient_label)?.text?.toString() == label }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
