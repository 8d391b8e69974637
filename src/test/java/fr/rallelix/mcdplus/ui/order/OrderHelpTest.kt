package fr.rallelix.mcdplus.ui.order

import android.os.Looper
import app.order.history.OrdersHistoryViewState
import app.order.recap.Loaded
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment
import fr.rallelix.mcdplus.ui.order.recap.orderhelp.OrderHelpFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.OrderEndpoints
import java.time.Duration

/**
 * Job 50 (get help with an order): the order recap's "Get help" (GoToGetHelp, navigate_to_get_help with the order's
 * ref) opens the order help for that order, which cancels it at the backend while the kitchen has not received it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHelpTest {

    /** Camille's paid order 911 at the Centre restaurant, as OrderRecapTest places it; [injected]: sent to the kitchen. */
    private fun placeOrder(injected: Boolean) {
        OrderEndpoints.reset()
        val injection = if (injected) "\"injectionDate\": \"2026-12-15T12:05:00Z\"," else ""
        OrderEndpoints.placeOrder(
            Json.parseToJsonElement(
                """{"ref": "O-9101", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "911",
                   "securityKey": "K911", "status": "PAID", "orderedDate": "2026-12-15T12:00:00Z", "totalAmount": 1210,
                   "itemsAmount": 1210, "dalleBex": "TAKE_OUT", "podTypeReference": "COMPTOIR_TAKE_AWAY", "origin": "WEB", $injection
                   "items": [{"productRef": "PRD-FRIES", "label": "Fries", "type": "PRODUCT", "qty": 2, "totalAmount": 560}]}"""
            ).jsonObject
        )
    }

    private fun status(): String? = OrderEndpoints.orders().first { it["ref"]?.jsonPrimitive?.content == "O-9101" }["status"]?.jsonPrimitive?.content

    /** From the app's start: My account, My orders, the order's row, its recap's "Get help". */
    private fun openHelp(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My orders")
        val history = app.currentFragment as? OrdersHistoryFragment ?: throw AssertionError("current: ${app.currentFragment}")
        app.settleWhile(5) { history.state.value !is OrdersHistoryViewState }
        app.click("Order 911 - K911")
        val recap = app.currentFragment as? OrderRecapFragment ?: throw AssertionError("current: ${app.currentFragment}")
        app.settleWhile(5) { recap.stateViewModel.state !is Loaded }
        app.waitFor("Get help")
        app.click("Get help")
        assertTrue("current: ${app.currentFragment}", app.currentFragment is OrderHelpFragment)
        assertEquals("O-9101", app.navController.currentBackStackEntry?.arguments?.getString("orderId"))
        // The order's restaurant, as the help loads it.
        assertTrue(app.waitFor("Centre").toString(), "Centre" in app.texts())
        return app
    }

    @Test
    fun theHelpCancelsAnOrderTheKitchenHasNotReceived() {
        placeOrder(injected = false)
        val app = openHelp()

        app.click("Cancel my order")
        app.settle(10)
        assertEquals("CANCELED", status())
        // Cancelled, the help closes on the order's recap.
        assertEquals(R.id.orderRecapFragment, app.navController.currentDestination?.id)
    }

    /**
     * An order the kitchen has: the backend refuses to cancel it, the help says so; OK closes the message. Sending it
     * to the kitchen again is refused too, and said. The help's tutorial and QR code links open their screens.
     */
    @Test
    fun anOrderInPreparationIsNotCancelled() {
        placeOrder(injected = true)
        val app = openHelp()

        app.click("Cancel my order")
        val texts = app.waitFor("The order could not be cancelled.")
        assertTrue(texts.toString(), "The order could not be cancelled." in texts)
        assertEquals("PAID", status())
        app.click("OK")
        assertFalse(app.texts().toString(), "The order could not be cancelled." in app.texts())
        assertTrue(app.currentFragment is OrderHelpFragment)
        // The kitchen has it already: the backend refuses to send it again, the help says so.
        app.click("Confirm")
        val refused = app.waitFor("An error occurred. Please try again.")
        assertTrue(refused.toString(), "An error occurred. Please try again." in refused)

        // The tutorial of the order's pick-up point (a counter take-away: on foot), as the help routes it.
        app.waitFor("How to collect: Collect on arrival, see the tutorial")
        app.click("How to collect: Collect on arrival, see the tutorial")
        assertEquals(R.id.tutorialShippingFragment, app.navController.currentDestination?.id)
        assertEquals(TutorialType.WALKER, app.navController.currentBackStackEntry?.arguments?.getSerializable("typeTutorial"))
        app.navController.popBackStack()
        app.settle(5)

        // The QR code, as the help routes it: the QR code screen with the order's number and key.
        app.click("Show my order's QR code")
        assertEquals(R.id.orderQrCodeFragment, app.navController.currentDestination?.id)
        assertEquals("911", app.navController.currentBackStackEntry?.arguments?.getString("nbCode"))
        assertEquals("K911", app.navController.currentBackStackEntry?.arguments?.getString("nbKey"))
    }

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.activity?.finish()
        driver?.settle(5)
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        OrderEndpoints.reset()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
