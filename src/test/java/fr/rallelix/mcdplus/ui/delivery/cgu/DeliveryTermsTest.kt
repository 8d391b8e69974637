package fr.rallelix.mcdplus.ui.delivery.cgu

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import app.restaurants2.OpenRestaurantDetail
import app.store.CartStore
import fr.rallelix.mcdplus.catalog.everyDay
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.delivery.model.CGUView
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.cart.CartRecapFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.koin.core.context.GlobalContext
import store.BasketStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.backend.RestaurantEndpoints
import java.io.File
import java.nio.file.Files
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Job 28 (accept the delivery terms): ordering delivery at a restaurant whose delivery partner's terms the customer
 * has not accepted yet. The restaurant's detail's Order opens the eat type chooser for it; delivery confirmed, the
 * chooser opens the partner's terms sheet; its continue button waits for the terms' box to be ticked, then accepts
 * the terms at the backend, and the chooser hands delivery back to the detail. Closing the sheet accepts nothing and
 * the chooser stays. From the cart (its eat-type chooser), delivery shows the same terms, whose link opens the delivery
 * info dialog (job 28's second half).
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryTermsTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun close() {
        driver?.close()
        // Each test starts with the partner's terms not yet accepted and no request served.
        RestaurantEndpoints.acceptedTerms.clear()
        backend.served.clear()
    }

    @Test
    fun deliveryAtARestaurantAsksToAcceptItsPartnersTerms() {
        val driver = LoyaltyAppDriver("login-sacha").also { driver = it }
        driver.navController.navigate(OpenRestaurantDetail("R-1001", null))
        driver.waitFor("Order")
        driver.click("Order")
        driver.waitFor("Confirm")
        driver.click("Delivery")
        driver.settle(5)
        driver.click("Confirm")
        driver.waitFor("Continue")
        assertEquals(R.id.deliveryCguBottomSheetFragment, driver.navController.currentDestination?.id)
        val shown = driver.texts()
        assertTrue("shown: $shown", shown.any { it.startsWith("I accept the delivery terms and conditions") })

        // Closed without accepting: nothing is accepted and the order does not go on (the chooser is back).
        sheet().dismiss()
        driver.settle(10)
        assertEquals(R.id.dalleBexFragment, driver.navController.currentDestination?.id)
        assertFalse("served: ${backend.served}", backend.served.any { "/cgu/check" in it })

        // Confirmed again: the sheet again; its box ticked, continue accepts the terms and the order goes on: the
        // chooser hands delivery to the restaurant's detail, which opened it.
        var chosen: Any? = null
        val detail = driver.currentFragment as RestaurantFragment
        detail.parentFragmentManager.setFragmentResultListener(DalleBexChooserDialogFragment.EAT_TYPE_REQUEST_KEY, detail) { _, result ->
            chosen = result.get(DalleBexChooserDialogFragment.EAT_TYPE_RESULT_KEY)
        }
        driver.click("Confirm")
        driver.waitFor("Continue")
        driver.tickTheTermsBox()
        driver.settle(5)
        driver.click("Continue")
        driver.waitFor("no such text", steps = 30)

        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("POST /api/delivery/UBER/cgu/check -> 200")) })
        assertTrue(RestaurantEndpoints.acceptedTerms.any { it.endsWith("/UBER") })
        assertEquals(R.id.restaurantFragment, driver.navController.currentDestination?.id)
        assertEquals(DalleBex.DELIVERY, chosen)
    }

    /**
     * With products in the cart at "Gare" (eat in), the cart opened from its banner shows the restaurant's eat types;
     * delivery shows its partner's terms in the cart, whose link opens the delivery info dialog with their text. The
     * mistake: continue before the terms' box is ticked cannot be tapped, nothing is accepted. Ticked, continue accepts
     * them and hands delivery to the cart, which goes on to the delivery address.
     */
    @Test
    fun deliveryChosenInTheCartShowsThePartnersTermsWhoseLinkOpensTheDeliveryInfo() {
        val driver = LoyaltyAppDriver("login-sacha").also { driver = it }
        driver.openTheCartAtGare(DalleBex.EAT_IN)
        assertTrue(driver.currentFragment is CartRecapFragment)
        assertTrue("shown: ${driver.texts()}", "Gare" in driver.texts() && "Big burger" in driver.texts())

        driver.click("Delivery")
        driver.waitFor("Continue")
        assertTrue("shown: ${driver.texts()}", driver.texts().any { it.startsWith("I accept the delivery terms and conditions") })
        // The mistake: continue before ticking the box: it cannot be tapped, nothing is accepted, the cart stays.
        assertFalse(driver.isEnabled("Continue"))
        assertFalse("served: ${backend.served}", backend.served.any { "/cgu/check" in it })
        assertEquals(R.id.cartFragment, driver.navController.currentDestination?.id)

        // The terms link: the delivery info dialog with the partner's terms.
        clickTheTermsLink()
        driver.settle(10)
        assertEquals(R.id.deliveryInfoDialogFragment, driver.navController.currentDestination?.id)
        val info = driver.navController.currentBackStackEntry?.arguments?.get("cguView") as CGUView
        assertTrue(info.content.orEmpty(), info.content.orEmpty().startsWith("<p>Deliveries are carried out by the delivery partner."))
        driver.navController.popBackStack()
        driver.settle(10)

        // Ticked, continue accepts the terms, and the cart goes on with delivery: the delivery address.
        driver.tickTheTermsBox()
        driver.settle(5)
        driver.click("Continue")
        driver.settle(20)
        assertTrue("served: ${backend.served}", backend.served.any { it.matches(Regex("POST /api/delivery/UBER/cgu/check -> 200")) })
        assertEquals(R.id.deliveryLocationSelectionFragment, driver.navController.currentDestination?.id)
    }

    /** The terms sheet shown. */
    private fun sheet(): DeliveryCguBottomSheetFragment =
        driver!!.currentFragment!!.parentFragmentManager.fragments.filterIsInstance<DeliveryCguBottomSheetFragment>().single()

    /** Taps the link of the terms' line (the clickable part within its text). */
    private fun clickTheTermsLink() {
        val line = driver!!.findInWindows { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.startsWith("I accept the") } == true }
            ?: throw AssertionError("no terms line shown")
        fun link(node: SemanticsNode): SemanticsNode? =
            if (node.config.contains(SemanticsActions.OnClick)) node else node.children.firstNotNullOfOrNull { link(it) }
        val target = line.children.firstNotNullOfOrNull { link(it) } ?: throw AssertionError("the terms line holds no link")
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    companion object {
        /**
         * The stand-in's data copied, with the "Gare" restaurant delivering through a partner (its delivery and
         * partner services open), and its clock at noon, when the restaurant is open.
         */
        private val data: File = Files.createTempDirectory("delivery-terms").toFile().also { copy ->
            BackendServer.dataDir().copyRecursively(copy)
            val file = File(copy, "restaurant/restaurants.json")
            val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
            file.writeText(JsonArray(restaurants.map { restaurant ->
                if (restaurant["ref"]!!.jsonPrimitive.content != "R-1001") restaurant
                else JsonObject(restaurant +
                    ("saleTypes" to JsonArray(restaurant["saleTypes"]!!.jsonArray + JsonPrimitive("HOME_DELIVERY"))) +
                    ("facilities" to JsonArray(restaurant["facilities"]!!.jsonArray + Json.parseToJsonElement(
                        "[{\"label\": \"Home delivery\", \"ref\": \"44\", \"openingHours\": ${everyDay("07:00", "23:00")}, " +
                            "\"customerDisplayable\": true, \"status\": true}, " +
                            "{\"label\": \"Delivery partner\", \"ref\": \"42\", \"openingHours\": ${everyDay("07:00", "23:00")}, " +
                            "\"customerDisplayable\": false, \"status\": true}]").jsonArray)) +
                    ("deliveryPartners" to Json.parseToJsonElement(
                        "[{\"ref\": \"UBER\", \"name\": \"Partner\", \"deliveryDistance\": 3.0}]")))
            }).toString())
            System.setProperty("backend.data", copy.path)
            RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }
        }

        @ClassRule
        @JvmField
        val backend = BackendRule()

        @AfterClass
        @JvmStatic
        fun restore() {
            RestaurantEndpoints.clock = { Instant.now() }
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}

/** With "Gare" chosen to [dalleBex] and a product in the cart, opens the cart from its banner (its eat types shown). */
internal fun LoyaltyAppDriver.openTheCartAtGare(dalleBex: DalleBex) {
    val koin = GlobalContext.get()
    runBlocking {
        koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1001", false, true))
        koin.get<MenuRepository>().setDalleBex(dalleBex)
    }
    koin.get<CartStore>().updateCart(Cart(productEntries = listOf(
        CartEntry.Product(productId = "P-1", title = "Big burger", unitPrice = 6.5, type = ProductType.FINISHED, quantity = 1))))
    settle(5)
    activity.binding.cartBannerView.performClick()
    waitFor("Delivery")
}

/** Ticks the delivery terms sheet's checkbox, found by its spoken description (it shows no text). */
internal fun LoyaltyAppDriver.tickTheTermsBox() {
    val description = activity.getString(R.string.checkbox_content_description)
    val box = findInWindows { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        ?: throw AssertionError("no checkbox shown")
    box.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The first Compose node, in the open dialogs and then the activity's window, that [test] accepts. */
internal fun LoyaltyAppDriver.findInWindows(test: (SemanticsNode) -> Boolean): SemanticsNode? {
    val roots = mutableListOf<ViewRootForTest>()
    fun views(view: View) {
        if (view is ViewRootForTest) roots += view
        if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
    }
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views(it.window!!.decorView) }
    views(activity.window.decorView)
    fun search(node: SemanticsNode): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { search(it) }
    return roots.firstNotNullOfOrNull { search(it.semanticsOwner.unmergedRootSemanticsNode) }
}
