package fr.rallelix.mcdplus.ui.order

import app.order.history.OrdersHistoryViewState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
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
 * Job 51 (order history): the orders history, opened by the account menu's "My orders", loads the signed-in
 * customer's orders of the order service (the same orders the home's cards read), each with its restaurant, the
 * ongoing ones apart from the previous ones.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersHistoryTest {

    /** An order as the order service sends it (amounts in cents). */
    private fun order(ref: String, number: String, status: String, customer: String = "C100001"): JsonObject =
        Json.parseToJsonElement(
            """{"ref": "$ref", "customerRef": "$customer", "restaurantRef": "R-1002", "orderNumber": "$number",
               "securityKey": "K$number", "status": "$status", "orderedDate": "2026-12-01T12:00:00Z", "totalAmount": 750,
               "itemsAmount": 750, "dalleBex": "EAT_IN", "podTypeReference": "COMPTOIR_EAT_IN",
               "items": [{"productRef": "P1", "type": "PRODUCT", "qty": 2, "totalAmount": 500},
                         {"productRef": "P2", "type": "PRODUCT", "qty": 1, "totalAmount": 250}]}"""
        ).jsonObject

    @Before
    fun seedOrders() {
        OrderEndpoints.reset()
    }

    /**
     * Opens the orders history from the app's start as a customer does: the bottom bar's fifth tab (through the more
     * menu's "My account" when the more menu is on), then the account menu's "My orders" row
     * (AccountMenuDestinations: the main graph's ordersHistoryFragment); then waits for its orders (the stand-in
     * answers on its own threads).
     */
    private fun openHistory(): Pair<LoyaltyAppDriver, OrdersHistoryFragment> {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My orders")
        val screen = app.currentFragment as? OrdersHistoryFragment ?: throw AssertionError("current: ${app.currentFragment}")
        app.settleWhile(5) { screen.state.value !is OrdersHistoryViewState }
        return app to screen
    }

    private fun OrdersHistoryFragment.orders(): Pair<List<String?>, List<String?>> {
        val loaded = state.value as? OrdersHistoryViewState ?: throw AssertionError("state: ${state.value}")
        return loaded.onGoingOrders.map { it.order.orderNumber } to loaded.previousOrders.map { it.order.orderNumber }
    }

    @Test
    fun myOrdersListsTheCustomersOrders() {
        OrderEndpoints.placeOrder(order("O-9001", "901", "CANCELED"))

        val (app, screen) = openHistory()
        val (ongoing, previous) = screen.orders()
        // The seed's paid and collected orders are ongoing; the finished one and the cancelled one the test placed
        // are previous, newest first, each with its restaurant.
        assertEquals(listOf("501", "500"), ongoing)
        assertEquals(listOf("901", "400"), previous)
        val cancelled = (screen.state.value as OrdersHistoryViewState).previousOrders.first()
        assertEquals("R-1002", cancelled.restaurant.id)
        assertEquals(3, cancelled.order.items.sumOf { it.quantity })
        // The rows as the list shows them: number and key, date and restaurant, then products, amount and status.
        val texts = app.texts()
        assertTrue(texts.toString(), "Order 901 - K901" in texts && "12/1/26 · Centre" in texts)
        assertTrue(texts.toString(), "3 products · €7.50 · Cancelled" in texts)
    }

    @Test
    fun anotherCustomersOrdersAreNotListed() {
        OrderEndpoints.placeOrder(order("O-9002", "902", "PAID", customer = "C100002"))
        OrderEndpoints.setStatus("O-5001", "FINISHED")

        val (_, screen) = openHistory()
        val (ongoing, previous) = screen.orders()
        assertEquals(listOf("500"), ongoing)
        assertTrue(previous.toString(), "902" !in previous && "501" in previous)
    }

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        // The activity goes, and with it its compositions; the vsyncs are the unpaused default again for what runs next.
        driver?.activity?.finish()
        driver?.settle(5)
        ShadowChoreographer.setPaused(false)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
