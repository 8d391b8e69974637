package fr.rallelix.mcdplus.ui.order

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import app.order.recap.Loaded
import app.store.CartStore
import fr.rallelix.mcdplus.domain.cart.CartContract
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.RestaurantEndpoints
import java.io.File
import java.time.Instant
import java.time.ZonedDateTime
import app.order.history.OrdersHistoryViewState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.koin.core.context.GlobalContext
import reorder.NavigateToEatTypeChooser
import app.reorder.ReorderEligibility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.OrderEndpoints

/**
 * Job 48 (track the current order): a row of the orders history opens the order recap (navigate_to_order, the
 * recap's own graph), which loads the order from the order service and shows its number, restaurant, status and
 * products; a paid order offers its collect QR code.
 */
@RunWith(RobolectricTestRunner::class)
class OrderRecapTest {

    @Before
    fun seedOrders() {
        OrderEndpoints.reset()
        // A paid take-away order of Camille's at the Centre restaurant (amounts in cents, as the order service sends them).
        OrderEndpoints.placeOrder(
            Json.parseToJsonElement(
                """{"ref": "O-9101", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "911",
                   "securityKey": "K911", "status": "PAID", "orderedDate": "2026-12-15T12:00:00Z", "totalAmount": 1210,
                   "itemsAmount": 1210, "dalleBex": "TAKE_OUT", "podTypeReference": "COMPTOIR_TAKE_AWAY", "origin": "WEB",
                   "items": [{"productRef": "PRD-BURGER", "label": "Big burger", "type": "PRODUCT", "qty": 1, "totalAmount": 650},
                             {"productRef": "PRD-FRIES", "label": "Fries", "type": "PRODUCT", "qty": 2, "totalAmount": 560}]}"""
            ).jsonObject
        )
    }

    /** The history as OrdersHistoryTest opens it (bottom bar, "My account" when the more menu shows, "My orders"). */
    private fun openHistory(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My orders")
        val screen = app.currentFragment as? OrdersHistoryFragment ?: throw AssertionError("current: ${app.currentFragment}")
        app.settleWhile(5) { screen.state.value !is OrdersHistoryViewState }
        return app
    }

    /** Clicks the history's row of order [number] and waits for the recap to load it. */
    private fun LoyaltyAppDriver.openRecap(number: String): OrderRecapFragment {
        click("Order $number - K$number")
        val recap = currentFragment as? OrderRecapFragment ?: throw AssertionError("current: $currentFragment")
        settleWhile(5) { recap.stateViewModel.state !is Loaded }
        return recap
    }

    @Test
    fun aHistoryRowOpensTheOrdersRecapAndItsQrCode() {
        val app = openHistory()
        val recap = app.openRecap("911")

        val loaded = recap.stateViewModel.state as? Loaded ?: throw AssertionError("state: ${recap.stateViewModel.state}")
        assertEquals("O-9101", loaded.order.ref)
        assertEquals("R-1002", loaded.restaurant.id)
        val texts = app.waitFor("Show my QR code")
        assertTrue(texts.toString(), "Order 911 - K911" in texts && "Centre" in texts && "Order in progress" in texts)
        assertTrue(texts.toString(), "1 × Big burger" in texts && "2 × Fries" in texts && "Total: €12.10" in texts)

        // The QR code screen (the main graph's dialog) opens with the order's number and key.
        app.click("Show my QR code")
        assertEquals(R.id.orderQrCodeFragment, app.navController.currentDestination?.id)
        val arguments = app.navController.currentBackStackEntry?.arguments
        assertEquals("911", arguments?.getString("nbCode"))
        assertEquals("K911", arguments?.getString("nbKey"))
    }

    /**
     * Job 36 (reorder): with the "order again" feature on, a paid web order of a signed-in customer may be ordered
     * again; "Order again" opens the eat-type chooser (navigate_to_eat_type, a new order) with the order kept for it
     * to repeat. Click and collect, then the restaurant list's "Centre" and its detail's Order: the order's products
     * go in the cart at that restaurant's prices; the burger, which its catalogue does not sell, stays out, and the
     * cart opens on the home naming it (DispatchFunction kind 4 and the cart's validation errors).
     * "Centre" is the order's restaurant: the cart's "Confirm my cart" goes on to the next order step.
     */
    @Test
    fun orderAgainPutsTheOrdersProductsInTheCart() {
        clickAndCollectAtCentreAtNoon()
        LoyaltyAppDriver.enableFlag("order_again_feature")
        val app = openHistory()
        val recap = app.openRecap("911")
        assertEquals(ReorderEligibility.AVAILABLE, (recap.stateViewModel.state as Loaded).reorderEligibility)

        app.waitFor("Order again")
        app.click("Order again")
        assertEquals(R.id.dalleBexFragment, app.navController.currentDestination?.id)
        assertEquals("O-9101", GlobalContext.get().get<NavigateToEatTypeChooser>().pendingOrder?.ref)

        app.waitFor("Click and collect")
        app.click("Click and collect")
        app.settle(10)
        app.click("Confirm")
        app.settleWhile { app.currentFragment !is RestaurantsFragment }
        val list = app.currentFragment as? RestaurantsFragment ?: throw AssertionError("current: ${app.currentFragment}")
        assertEquals(RestaurantsMode.ORDER, list.restaurantsViewModel.mode)
        // The list's info button for "Centre" (its sheet opens at the favourites' tab).
        list.navigateToDetail("R-1002")
        app.settleWhile { app.currentFragment !is RestaurantFragment }
        app.waitFor("Order")
        app.click("Order")
        app.settleWhile { GlobalContext.get().get<CartContract>().let { it as CartStore }.cart.productEntries.isEmpty() }
        app.settleWhile { app.navController.currentDestination?.id != R.id.cartFragment }

        val lines = (GlobalContext.get().get<CartContract>() as CartStore).cart.productEntries
        assertEquals(listOf("PRD-FRIES"), lines.map { it.productId })
        assertEquals(2, lines[0].quantity)
        assertEquals(2.5, lines[0].unitPrice, 0.0)
        // The order is taken (a later order is a new one); the order went on at the restaurant (its restaurant and
        // eat type are the cart's), and the cart shows on the home, naming the product the restaurant does not sell.
        assertEquals(null, GlobalContext.get().get<NavigateToEatTypeChooser>().pendingOrder)
        assertEquals(R.id.cartFragment, app.navController.currentDestination?.id)
        assertEquals(R.id.homeFragment, app.navController.previousBackStackEntry?.destination?.id)
        val texts = app.waitFor("Big burger")
        assertTrue(texts.toString(), "Big burger" in texts && "Fries" in texts.joinToString())

        // "Centre" is the order's restaurant: "Confirm my cart" goes on to the next order step.
        val selection = GlobalContext.get().get<DalleBexProvider2>().currentSelection()
        assertEquals(DalleBex.CLICK_AND_COLLECT to "R-1002", selection?.let { it.first to it.second.id })
        app.click("Confirm my cart")
        app.settleWhile { app.navController.currentDestination?.id == R.id.cartFragment && checkFailed !in app.texts() }
        assertTrue(app.texts().toString(), checkFailed !in app.texts())
        assertEquals(R.id.podsFragment, app.navController.currentDestination?.id)
    }

    private val checkFailed = "Your order cannot go on for now. Please try again."

    private var data: File? = null

    /**
     * The device beside the stand-in's "Centre", located; a copy of the stand-in's data that gives "Centre" a click
     * and collect service, open at the test's noon (as RestaurantDetailTest does for "Gare").
     */
    private fun clickAndCollectAtCentreAtNoon() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8600
            longitude = 2.3480
            time = System.currentTimeMillis()
        })
        data = LoyaltyAppDriver.useDataWithClickAndCollectAtCentre()
        RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }
    }

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.activity?.finish()
        driver?.settle(5)
        ShadowChoreographer.setPaused(false)
        // Compose's one UI dispatcher must not be left with a dispatch that the next test's reset drops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        data?.let {
            System.clearProperty("backend.data")
            RestaurantEndpoints.clock = { Instant.now() }
            it.deleteRecursively()
        }
        GlobalContext.get().get<NavigateToEatTypeChooser>().pendingOrder = null
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
