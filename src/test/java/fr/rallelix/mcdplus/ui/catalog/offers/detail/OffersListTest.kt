/*
 * Runs the app under Robolectric against a backend whose promotions file is rewritten once for the
 * whole class, so the customer has five offers and one of them is a game offer. Each test starts
 * the app logged in through LoyaltyAppDriver and reaches the offers list in one of three ways: the
 * carousel's "See all", direct navigation, or the account menu. It then checks the texts shown or
 * the cart. The driver is kept in a field so that @After closes it even when an assertion fails.
 */
package fr.rallelix.mcdplus.ui.catalog.offers.detail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.actions.Loaded
import app.product.NonCumulativeCapping
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 33, the offers list: the home's offers carousel keeps 3 offers and, with more, shows "See all", which opens
 * CatalogOffersFragment (navigate_to_offers) listing all the customer's offers; an offer's tap opens its details.
 * The account menu's "My offers" row opens the same list.
 */
@RunWith(RobolectricTestRunner::class)
class OffersListTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun seeAllListsAllTheOffersAndAnOfferOpensItsDetails() {
        // Inside also, app still names the field, because the local val is not declared until its
        // initializer ends; this is what hands the driver to close().
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val home = app.currentFragment as HomeFragment
        // The carousel keeps 3 of the 5 offers (R-1001's two and the three added) and says there are more.
        app.settleWhile { seeAll(home.binding.offersCarousel) == null }
        assertEquals(3, (home.viewModel.stateStore.state as Loaded).offerState.offers.size)

        val seeAll = seeAll(home.binding.offersCarousel) ?: throw AssertionError("no \"See all\" in the offers carousel")
        // The node is found through semantics rather than by a text tap, so its OnClick action is
        // invoked directly.
        seeAll.config[SemanticsActions.OnClick].action!!.invoke()
        app.settleWhile { app.currentFragment !is CatalogOffersFragment }
        assertEquals(R.id.catalogOffersFragment, app.navController.currentDestination?.id)
        val texts = app.waitFor(LABELS.last())
        assertTrue(texts.toString(), LABELS.all { it in texts })
        // The list must not show an offer labelled "Expired offer", even though it shows all five
        // labels.
        assertFalse(texts.toString(), "Expired offer" in texts)

        app.click("New wrap offer")
        assertEquals(R.id.offerDetailsDialogFragment, app.navController.currentDestination?.id)
    }

    /**
     * On the list, an offer whose bundle is in the cart shows "Remove", which takes the bundle out (deleteCartEntry);
     * the "Games" chip keeps the game offer alone (setFilter).
     */
    @Test
    fun aCartOffersRemoveTakesItOutAndTheGamesChipFiltersTheList() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        val cart = GlobalContext.get().get<CartStore>()
        val inCart = ProductOffer(ref = "P-200", label = "Sundae in my cart", endsAt = ZonedDateTime.parse("2099-12-31T23:59:59Z"),
            pictureUrl = null, legalNotice = "", capping = NonCumulativeCapping, offerType = OfferType.Promotion)
        // The cart is seeded before the list opens, so the list renders this offer with its
        // "Remove" action.
        cart.updateCart(Cart(offerBundles = listOf(CartEntry.OfferEntriesBundle(inCart, emptyMap()))))
        app.navController.navigate(R.id.catalogOffersFragment, Bundle())
        assertTrue("Sundae in my cart" in app.waitFor("Sundae in my cart"))
        app.click("Remove")
        assertEquals(0, cart.cart.offerBundles.size)
        assertFalse(app.texts().toString(), "Sundae in my cart" in app.texts())

        // Only P-102 carries the GAME origin in the rewritten data, so the chip must hide the
        // P-100 fries offer.
        app.click("Games")
        val texts = app.texts()
        assertTrue(texts.toString(), "Win a dessert" in texts)
        assertFalse(texts.toString(), "Free fries with any menu" in texts)
    }

    /** The account menu's "My offers" row opens the same list (NavigateToOffersDirections), all 5 offers. */
    @Test
    fun theAccountMenusMyOffersOpensTheList() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.tapTab(R.id.more_menu_graph)
        // The More tab may land on its menu first; in that case "My account" has to be tapped to
        // reach the "My offers" row.
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.waitFor("My offers")
        app.clickText("My offers")
        app.settleWhile { app.currentFragment !is CatalogOffersFragment }
        assertEquals(R.id.catalogOffersFragment, app.navController.currentDestination?.id)
        val texts = app.waitFor(LABELS.last())
        assertTrue(texts.toString(), LABELS.all { it in texts })
    }

    /** The clickable "See all" of the carousel [view] (the home's news carousel has one too), if shown. */
    private fun seeAll(view: View): SemanticsNode? {
        var found: SemanticsNode? = null
        // This is a depth-first walk that keeps only the first semantics node whose Text contains
        // "See all".
        fun collect(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "See all" } == true) found = node
            node.children.forEach { collect(it) }
        }
        fun views(v: View) {
            // Compose content sits in ViewRootForTest views nested in the View tree. Starting from
            // the carousel view keeps the news carousel's own "See all" out of the search.
            if (v is ViewRootForTest) collect(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(view)
        var target = found ?: return null
        // The text node itself may not be clickable, so the walk climbs to the nearest ancestor
        // with OnClick. It returns null if no such ancestor exists.
        while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent ?: return null
        return target
    }

    companion object {
        /**
         * The first two labels come from the copied data. The last three are the offers added
         * below.
         */
        private val LABELS = listOf("Free fries with any menu", "2 burgers for 5 euros", "New wrap offer", "Two sundaes", "Big drink deal")

        /** The stand-in's data copied, with three more national standard promotions (as P-100); P-102 a game's. */
        private val data: File = Files.createTempDirectory("offers-list").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            val file = File(copy, "home/promotions.json")
            val promotions = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
            val fries = promotions.first { (it["ref"] as JsonPrimitive).content == "P-100" }
            // drop(2) with mapIndexed gives the refs P-110 "New wrap offer", P-111 "Two sundaes"
            // and P-112 "Big drink deal", each a copy of P-100 with its ref and onlineText
            // replaced.
            val added = LABELS.drop(2).mapIndexed { i, label ->
                JsonObject(fries + ("ref" to JsonPrimitive("P-11$i")) + ("onlineText" to JsonPrimitive(label)))
            }
            val game = mapOf("promoOrigine" to JsonPrimitive("GAME"), "promoOpeType" to JsonPrimitive("MONOPOLY"))
            // Map plus lets the later game keys override P-102's existing promoOrigine and
            // promoOpeType.
            val games = promotions.map { if ((it["ref"] as JsonPrimitive).content == "P-102") JsonObject(it + game) else it }
            file.writeText(JsonArray(games + added).toString())
            // data is declared before backend, so this property is already set when the
            // BackendRule is created.
            System.setProperty("backend.data", copy.path)
        }

        @ClassRule
        @JvmField
        val backend = BackendRule()

        @AfterClass
        @JvmStatic
        fun restore() {
            // Clears the property and deletes the copy so that later test classes use the
            // unmodified data.
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}
