package app.choice2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.choice.ChoiceContentRepository
import app.choice.ChoiceSelected
import app.choice3.ChoiceCache
import app.compat.DeviceCompat
import app.product2.ProductDetailCache
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.model.Choice
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A menu's step (job 30: ChoiceFragment over ChildChoiceViewModel, as catalogModule builds it in allKoinModules(), with
 * the app's MulticompoSelector, ChoiceGroupMapper and ChoiceMapper over its product detail and choice caches). The
 * menu is the product screen's loaded product (PaymentRepository keeps it in ProductDetailCache); the edge is only the
 * backend's product, made here, and the tracking front, with no consumer. ProductRecapTest takes a step's passing path (one side tapped, one sauce confirmed);
 * these take the order of the choices, their surcharge, a step reopened at its maximum and what its confirm saves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuStepRulesTest {

    private val pickles = Ingredient("ING-PICKLES", "Pickles", customizable = true, order = 1)
    private val onion = Ingredient("ING-ONION", "Onion", customizable = true, order = 2)

    @Before
    fun start() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
        // The tracking front with no consumer (the app's own sends to Firebase, not started here).
        val noTracking = module { single { AnalyticsTracker(emptyList()) } }
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(allKoinModules() + noTracking) }
    }

    @After
    fun stop() {
        stopKoin()
        DeviceCompat.appContext = null
    }

    private fun product(ref: String, title: String, price: Double, healthy: Boolean = false, ingredients: List<Ingredient> = emptyList()) =
        ProductDetail(
            ref = ref, pictureUrl = null, available = true, eligible = true, title = title, isMenu = false, price = price,
            choices = emptyList(), type = ProductType.FINISHED, healthy = healthy, description = null,
            allergens = emptyList(), nutritionalValues = emptyList(), ingredients = ingredients, excludedIngredients = emptyList(),
        )

    /** The menu [ref] as the product screen leaves it in the cache: a side, sauces (priced apart) and two burgers. */
    private fun menu(ref: String, offered: Boolean? = null) = ProductDetail(
        ref = ref, pictureUrl = null, available = true, eligible = true, title = "Duo Menu", isMenu = true, price = 9.90,
        choices = listOf(
            Choice("CH-SIDE", "Accompagnement", costInclusive = true, minIteration = 1, maxIteration = 1, products = listOf(
                product("PRD-FRIES", "Fries", 2.50), product("PRD-SALAD", "Side salad", 3.00, healthy = true),
                product("PRD-APPLE", "Apple slices", 1.50, healthy = true),
            )),
            Choice("CH-SAUCE", "Sauce", costInclusive = false, minIteration = 1, maxIteration = 2, products = listOf(
                product("PRD-SAUCE-KETCHUP", "Ketchup", 0.30), product("PRD-SAUCE-BBQ", "BBQ sauce", 0.50),
                product("PRD-SAUCE-MUSTARD", "Mustard", 0.40),
            )),
            Choice("CH-BURGERS", "Burgers", costInclusive = true, minIteration = 1, maxIteration = 2, products = listOf(
                product("PRD-CHEESE", "Cheeseburger", 2.90, ingredients = listOf(pickles, onion)), product("PRD-WRAP", "Wrap", 3.50),
            )),
        ),
        type = ProductType.MENU, description = null, allergens = emptyList(), nutritionalValues = emptyList(),
        ingredients = emptyList(), excludedIngredients = emptyList(), isOffered = offered,
    ).also(ProductDetailCache::saveProductDetail)

    /** The step [choiceLabel] of [menu] opened as ChoiceFragment opens it (its arguments), loaded. */
    private fun open(menu: ProductDetail, choiceLabel: String): ChildChoiceViewModel {
        val handle = SavedStateHandle(mapOf("productId" to menu.ref, "productName" to menu.title, "choiceLabel" to choiceLabel))
        return GlobalContext.get().get<ChildChoiceViewModel> { parametersOf(handle) }
    }

    private val ChildChoiceViewModel.group get() = (stateFlow.value as ChoiceLoaded).choiceGroup

    /** A pick saved earlier for the step [label] of [menuRef] (a previous pass through the step). */
    private fun saved(menuRef: String, label: String, choiceRef: String, ref: String, title: String, price: Double,
                      quantity: Int, excluded: Map<Int, List<Ingredient>> = emptyMap()) =
        ChoiceCache.putChoice(menuRef, label, listOf(ChoiceSelected(
            ref = ref, type = ProductType.FINISHED, choiceRef = choiceRef, title = title, imageUrl = null,
            costInclusive = choiceRef != "CH-SAUCE", price = price, quantity = quantity, isOffered = false,
            hasProductInfo = false, ingredients = emptyList(), nutriscore = null, excludedIngredients = excluded,
            externalTags = emptyList(),
        )))

    /** The healthy choices come first, each set in the backend's order. */
    @Test
    fun healthyChoicesComeFirst() {
        val step = open(menu("PRD-MENU-1"), "Accompagnement")
        assertEquals(listOf("Side salad", "Apple slices", "Fries"), step.group.choices.map { it.name })
    }

    /**
     * A choice shows its price on top of the menu's only in a step not included in the menu's price, and not when the
     * whole menu is offered (every step's choices then offered with it).
     */
    @Test
    fun aSurchargeOnlyOutsideTheMenuPriceAndNeverOnAnOfferedMenu() {
        val sauces = open(menu("PRD-MENU-2"), "Sauce")
        assertEquals(listOf(true, true, true), sauces.group.choices.map { it.isOffered })
        val sides = open(menu("PRD-MENU-2"), "Accompagnement")
        assertEquals(listOf(false, false, false), sides.group.choices.map { it.isOffered })

        val offeredSauces = open(menu("PRD-MENU-3", offered = true), "Sauce")
        assertEquals(listOf(false, false, false), offeredSauces.group.choices.map { it.isOffered })
    }

    /**
     * A step opened again shows the pick made before (ketchup, one of the two sauces allowed); one more sauce is taken,
     * then the step is full: a third is not ticked.
     */
    @Test
    fun aStepReopenedKeepsItsPickAndStopsAtItsMaximum() {
        val menu = menu("PRD-MENU-4")
        saved(menu.ref, "Sauce", "CH-SAUCE", "PRD-SAUCE-KETCHUP", "Ketchup", 0.30, quantity = 1)
        val step = open(menu, "Sauce")
        fun ticked() = step.group.choices.filter { it.checked }.map { it.name }
        assertEquals(listOf("Ketchup"), ticked())

        step.selectChoice(step.group.choices.single { it.name == "BBQ sauce" })
        assertEquals(listOf("Ketchup", "BBQ sauce"), ticked())
        step.selectChoice(step.group.choices.single { it.name == "Mustard" })
        assertEquals(listOf("Ketchup", "BBQ sauce"), ticked())
    }

    /**
     * Two cheeseburgers, each with an ingredient taken out, brought down to one (untick, tick again) with a wrap: the
     * confirm saves the step's picks with only the first unit's ingredient taken out, and goes on to the next step.
     */
    @Test
    fun theConfirmKeepsOnlyTheIngredientsTakenOutOfTheUnitsLeft() {
        val menu = menu("PRD-MENU-5")
        saved(menu.ref, "Burgers", "CH-BURGERS", "PRD-CHEESE", "Cheeseburger", 0.0, quantity = 2,
            excluded = mapOf(0 to listOf(pickles), 1 to listOf(onion)))
        val step = open(menu, "Burgers")
        fun tap(name: String) = step.selectChoice(step.group.choices.single { it.name == name })
        tap("Cheeseburger")
        tap("Cheeseburger")
        tap("Wrap")
        // The screen's collector of the step's effects (a channel that hands an effect only to a waiting collector).
        val effects = mutableListOf<Any?>()
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { step.effects.collect { effects += it } }
        step.confirmSelection()
        screen.cancel()

        val kept = ChoiceCache.getChoice(menu.ref, "Burgers")!!
        assertEquals(listOf("PRD-CHEESE" to 1, "PRD-WRAP" to 1), kept.map { it.ref to it.quantity })
        assertEquals(mapOf(0 to listOf(pickles)), kept.first().excludedIngredients)
        assertEquals(listOf<Any?>(NextChoice(false)), effects)
    }

    /**
     * Both burgers have a sauce of their own, under the same label; only the cheeseburger's is picked (BBQ): the
     * wrap's sauce step shows none picked, the cheeseburger's its BBQ sauce.
     */
    @Test
    fun aBurgersSauceStepShowsOnlyItsOwnPick() {
        val sauce = Choice("CH-SUB-SAUCE", "Sauce", costInclusive = true, minIteration = 1, maxIteration = 1, products = listOf(
            product("PRD-SAUCE-KETCHUP", "Ketchup", 0.30), product("PRD-SAUCE-BBQ", "BBQ sauce", 0.50),
        ))
        val menu = menu("PRD-MENU-6").let { m ->
            m.copy(choices = m.choices.map { c -> if (c.label != "Burgers") c else c.copy(products = c.products.map { it.copy(choices = listOf(sauce)) }) })
        }.also(ProductDetailCache::saveProductDetail)
        fun pick(ref: String, title: String, choiceRef: String, children: Map<Int, Map<String, List<ChoiceSelected>>> = emptyMap()) =
            ChoiceSelected(
                ref = ref, type = ProductType.FINISHED, choiceRef = choiceRef, title = title, imageUrl = null,
                costInclusive = true, price = 0.0, quantity = 1, isOffered = false, children = children,
                hasProductInfo = false, ingredients = emptyList(), nutriscore = null, excludedIngredients = emptyMap(),
                externalTags = emptyList(),
            )
        val bbq = pick("PRD-SAUCE-BBQ", "BBQ sauce", "CH-SUB-SAUCE")
        ChoiceCache.putChoice(menu.ref, "Burgers", listOf(
            pick("PRD-CHEESE", "Cheeseburger", "CH-BURGERS", mapOf(0 to mapOf("Sauce" to listOf(bbq)))),
            pick("PRD-WRAP", "Wrap", "CH-BURGERS"),
        ))
        val repository = ChoiceContentRepository(ProductDetailCache, ChoiceCache)
        fun picked(ref: String, title: String) = repository.findContentGroup(menu.ref, "Burgers", ChildChoice(0, ref, title, "Sauce"))!!
            .selected.filter { it.quantity > 0 }.map { it.ref }
        assertEquals(emptyList<String>(), picked("PRD-WRAP", "Wrap"))
        assertEquals(listOf("PRD-SAUCE-BBQ"), picked("PRD-CHEESE", "Cheeseburger"))
    }
}
