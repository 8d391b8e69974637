package fr.rallelix.mcdplus.ui.catalog.offers.detail

import app.product.NonCumulativeCapping
import androidx.navigation.fragment.NavHostFragment
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.offer.model.OfferChoice
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.catalog.offers.choice.CatalogOfferChoiceFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files
import java.time.ZonedDateTime

/**
 * Job 33, an offer's choice: on the home, "Use this offer" of an offer whose quota is not reached, in the favourite
 * restaurant, goes through AddOfferJob and the home's OfferChoiceClicked to the offer choice screen
 * (CatalogOfferChoiceFragment over ProductSelectionViewModel), which lists the choice's products; a tap opens the
 * product screen.
 */
@RunWith(RobolectricTestRunner::class)
class OfferChoiceTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    private val cheeseburger = ProductDetail(
        ref = "PRD-CHEESE", pictureUrl = null, available = true, eligible = true, title = "Cheeseburger", isMenu = false,
        price = 2.9, choices = emptyList(), type = ProductType.FINISHED, description = null, allergens = emptyList(),
        nutritionalValues = emptyList(), ingredients = emptyList(), excludedIngredients = emptyList(),
    )

    private val offer = ProductOffer(
        ref = "OFFER-13",
        label = "A burger offered",
        endsAt = ZonedDateTime.parse("2027-01-31T23:59:59Z"),
        pictureUrl = null,
        legalNotice = "<p>Valid in participating restaurants.</p>",
        choices = listOf(OfferChoice("CHOICE-1", "Your burger", listOf(cheeseburger), true)),
        capping = NonCumulativeCapping,
        offerType = OfferType.Promotion,
    )

    @Test
    fun usingAnOfferOpensItsChoiceWhoseProductOpensTheProductScreen() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val home = app.currentFragment as HomeFragment
        // The customer's favourite restaurant (R-1001) is the one ordered from, eat in.
        val koin = GlobalContext.get()
        val favourite = runBlocking { home.offersViewModel.productRepository.getFavorite() }!!
        koin.get<SelectedRestaurantHolder>().updateRestaurant(favourite)
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

        home.viewModel.offerClicked(offer)
        app.settle()
        assertEquals(R.id.offerDetailsDialogFragment, app.navController.currentDestination?.id)
        app.click(app.activity.getString(R.string.offer_use_button))
        app.settleWhile { app.currentFragment !is CatalogOfferChoiceFragment }
        assertEquals(R.id.catalogOfferChoiceFragment, app.navController.currentDestination?.id)

        val texts = app.waitFor("Cheeseburger")
        assertTrue(texts.toString(), "Your burger" in texts && "Cheeseburger" in texts)
        app.click("Cheeseburger")
        app.settleWhile { app.navController.currentDestination?.id != R.id.productRecapFragment }
        assertEquals(R.id.productRecapFragment, app.navController.currentDestination?.id)
    }

    /**
     * An offer without choices (the stand-in's "Free fries with any menu"), used from the home with no order started:
     * "Use this offer" starts one (AddOfferJob's favourite restaurant, R-1001, whose eat-in facility the test's data
     * adds: the eat type chooser), and once the eat type is confirmed the offer goes into the cart. Used again, the
     * offer already in the cart gives the limit message, and the cart keeps one.
     */
    @Test
    fun anOfferWithoutChoicesStartsAnOrderAndGoesIntoTheCart() {
        val data = LoyaltyAppDriver.useDataWithEatInAtGare()
        try {
            val app = LoyaltyAppDriver("login-camille").also { app = it }
            val cart = GlobalContext.get().get<CartStore>()
            app.waitFor("Free fries with any menu")
            app.click("Free fries with any menu")
            assertEquals(R.id.offerDetailsDialogFragment, app.navController.currentDestination?.id)
            app.click(app.activity.getString(R.string.offer_use_button))
            app.waitFor("Eat in")
            assertEquals(R.id.dalleBexFragment, app.navController.currentDestination?.id)
            app.click("Eat in")
            app.click("Confirm")
            app.settleWhile { cart.cart.offerBundles.isEmpty() }
            assertEquals(listOf("P-100"), cart.cart.offerBundles.map { it.productOffer.ref })
            assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)

            app.click("Free fries with any menu")
            app.click(app.activity.getString(R.string.offer_use_button))
            app.settleWhile { app.navController.currentDestination?.id != R.id.singleActionMessageDialog }
            assertEquals(R.id.singleActionMessageDialog, app.navController.currentDestination?.id)
            assertEquals(1, cart.cart.offerBundles.size)
        } finally {
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }

    /**
     * "Use this offer" from the offers list with an order in progress at another restaurant than the favourite:
     * Camille's order goes on at "Centre" (R-1002; her favourite is "Gare"), eat in; the home's "See all" of the
     * offers (allOffersClicked) opens the list, where a national offer with the same fields as P-100 (no choices) is
     * tapped and used: it goes into the cart of the order in progress. The harmless mistake: the details closed
     * first without using the offer, which puts nothing in the cart.
     */
    @Test
    fun anOfferUsedFromTheListGoesIntoTheCartOfTheOrderInProgress() {
        val data = Files.createTempDirectory("offers-list-order").toFile()
        BackendServer.dataDir().copyRecursively(data)
        val file = File(data, "home/promotions.json")
        val promotions = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
        val fries = promotions.first { (it["ref"] as JsonPrimitive).content == "P-100" }
        val wrap = JsonObject(fries + ("ref" to JsonPrimitive("P-110")) + ("onlineText" to JsonPrimitive("New wrap offer")))
        val drink = JsonObject(fries + ("ref" to JsonPrimitive("P-111")) + ("onlineText" to JsonPrimitive("Big drink deal")))
        file.writeText(JsonArray(promotions + wrap + drink).toString())
        System.setProperty("backend.data", data.path)
        try {
            val app = LoyaltyAppDriver("login-camille").also { app = it }
            val home = app.currentFragment as HomeFragment
            val koin = GlobalContext.get()
            val cart = koin.get<CartStore>()
            koin.get<SelectedRestaurantHolder>().updateRestaurant(
                Restaurant(
                    "R-1002", "Centre", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
                    setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
                ),
            )
            runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

            home.viewModel.allOffersClicked()
            app.settleWhile { app.currentFragment !is CatalogOffersFragment }
            app.waitFor("New wrap offer")
            app.click("New wrap offer")
            assertEquals(R.id.offerDetailsDialogFragment, app.navController.currentDestination?.id)
            // The details' close (its close button's setResult(false)).
            val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            navHost.childFragmentManager.fragments.filterIsInstance<OfferDetailsDialogFragment>().single().setResult(false)
            app.settle()
            assertEquals(R.id.catalogOffersFragment, app.navController.currentDestination?.id)
            assertTrue(cart.cart.offerBundles.isEmpty())

            app.click("New wrap offer")
            app.click(app.activity.getString(R.string.offer_use_button))
            app.settleWhile { cart.cart.offerBundles.isEmpty() }
            assertEquals(listOf("P-110"), cart.cart.offerBundles.map { it.productOffer.ref })
            assertEquals("R-1002", koin.get<SelectedRestaurantHolder>().pendingRestaurant?.id)
        } finally {
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
