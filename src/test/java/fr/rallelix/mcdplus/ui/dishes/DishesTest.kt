/*
 * Drives the signed-in app through the reusable-dishes announcement and tutorial routes and
 * through an order recap, checking the texts shown and the current navigation destination. The
 * announcement's counter store, read through Koin, is the state the tests share with the app: a
 * fresh start reads 0, one showing raises it to 1, and the tutorial leaves it alone. The recap
 * test seeds the stub backend's orders before starting the app, first taken away, then eaten in
 * under the same ref.
 */
package fr.rallelix.mcdplus.ui.dishes

import app.storage.counter.DishAnnouncementCounterStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import stubs.backend.OrderEndpoints
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 7 (the reusable-dishes announcement and tutorial): the routes the code names (navigate_to_dishes_announcement,
 * navigate_to_dishes_tutorial) open the two screens; the announcement counts each showing in its counter store and
 * its button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class DishesTest {

    /**
     * Set at the start of each test and closed after it by closeApp.
     */
    private lateinit var app: LoyaltyAppDriver

    @After
    fun closeApp() = app.close()

    /**
     * Runs the store's count() in runBlocking so the test thread waits for the stored value.
     */
    private fun shownCount(): Int = runBlocking { GlobalContext.get().get<DishAnnouncementCounterStore>().count() }

    @Test
    fun theAnnouncementShowsTheStepsAndItsButtonLeavesIt() {
        app = LoyaltyAppDriver("login-camille")
        // Nothing is counted before the announcement is opened.
        assertEquals(0, shownCount())
        app.navController.navigate(R.id.navigate_to_dishes_announcement)
        app.settle()

        val texts = app.waitFor("Reusable dishes are here")
        assertTrue(texts.toString(), "Reusable dishes are here" in texts)
        assertTrue("How to bring back your dishes" in texts)
        assertTrue("At the end of your meal, bring your tray to the sorting area." in texts)
        assertTrue("1. Empty your leftovers into the bin." in texts)
        // One showing counts once: 0 becomes 1.
        assertEquals(1, shownCount())

        app.click("Got it")
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
    }

    @Test
    fun theTutorialShowsTheSteps() {
        app = LoyaltyAppDriver("login-camille")
        app.navController.navigate(R.id.navigate_to_dishes_tutorial)
        app.settle()

        val texts = app.waitFor("How to bring back your dishes")
        assertTrue(texts.toString(), "3. Leave the tray on the rack." in texts)
        assertTrue("Thank you for your contribution!" in texts)
        // the tutorial is no announcement: nothing is counted
        assertEquals(0, shownCount())
    }

    /**
     * The order recap of an eat-in order served in reusable dishes (finished: brought back) shows
     * its dishes section; its link opens the tutorial. The same order taken away (the mistake: dishes are for eating
     * in) shows none.
     */
    @Test
    fun anEatInOrdersRecapLeadsToTheTutorial() {
        OrderEndpoints.reset()
        // Both calls place ref O-7101 with order number 71 and key K71, so the list shows "Order
        // 71 - K71" each time; only dalleBex changes between them.
        fun order(dalleBex: String) = OrderEndpoints.placeOrder(Json.parseToJsonElement(
            """{"ref": "O-7101", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "71",
               "securityKey": "K71", "status": "FINISHED", "orderedDate": "2026-12-15T12:00:00Z",
               "totalAmount": 650, "itemsAmount": 650, "dalleBex": "$dalleBex", "origin": "WEB",
               "items": [{"productRef": "PRD-BURGER", "label": "Big burger", "type": "PRODUCT", "qty": 2, "totalAmount": 650,
                          "itemDishes": [{"productRef": "DISH-BOX", "label": "Burger box"}]}]}"""
        ).jsonObject)
        // Placed before the driver starts, so the orders list has it when it loads.
        order("TAKE_OUT")
        app = LoyaltyAppDriver("login-camille")
        app.tapTab(R.id.more_menu_graph)
        // The tab may open on the more menu or further on; "My account" is clicked only on the
        // more menu.
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My orders")
        app.waitFor("Order 71 - K71")
        app.click("Order 71 - K71")
        // The totalAmount of 650 is shown as "Total: €6.50".
        val takeAway = app.waitFor("Total: €6.50")
        assertTrue(takeAway.toString(), "2 × Big burger" in takeAway && "Reusable dishes" !in takeAway)
        app.navController.navigateUp()
        app.settle()

        // Placed while the app runs; reopening the order loads the eat-in version.
        order("EAT_IN")
        app.waitFor("Order 71 - K71")
        app.click("Order 71 - K71")
        val texts = app.waitFor("Reusable dishes")
        assertTrue(texts.toString(), "Your order was served in reusable dishes." in texts)
        app.click("Enlarge the QR code")
        // The recap's "Enlarge the QR code" link leads to the tutorial.
        assertEquals(R.id.dishesTutorialFragment, app.navController.currentDestination?.id)
        assertTrue(app.waitFor("How to bring back your dishes").toString(), "3. Leave the tray on the rack." in app.texts())
    }

    /** Each showing counts, a second visit too. */
    @Test
    fun eachShowingIsCounted() {
        app = LoyaltyAppDriver("login-camille")
        // Two separate visits, each left with "Got it", give a count of 2.
        repeat(2) {
            app.navController.navigate(R.id.navigate_to_dishes_announcement)
            app.settle()
            app.click("Got it")
        }
        assertEquals(2, shownCount())
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
