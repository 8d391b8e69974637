package fr.rallelix.mcdplus.ui.order

import app.home.actions.NavigateToParkingSpaceEntry
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.OrderEndpoints

/**
 * Job 49 (parking pick-up, after the arrival): the parking space entry, opened as the home opens it for an order
 * that needs its space (EnterParkingSpaceAction → CustomerService's NavigateToParkingSpaceEntry, the main graph's
 * navigate_to_parking_space_entry), sends the space to the backend, whose order keeps it, and closes.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingSpaceEntryTest {

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun placeArrivedParkingOrder() {
        OrderEndpoints.reset()
        // A paid take-away order to collect in the car park of the restaurant Centre (R-1002), the customer arrived.
        placeArrivedOrder("O-6002", "602", "PARKING")
    }

    private fun parkingSpace(): String? = OrderEndpoints.orders().first { it["ref"]?.jsonPrimitive?.content == "O-6002" }
        .let { it["collectingDetails"] as? JsonObject }?.get("parkingSpace")?.jsonPrimitive?.content

    @Test
    fun theSpaceEnteredGoesToTheOrderAndTheScreenCloses() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val home = app.navController.currentDestination?.id
        app.navController.navigate(NavigateToParkingSpaceEntry("O-6002"))
        app.settle()
        assertEquals(R.id.parkingSpaceEntryFragment, app.navController.currentDestination?.id)
        app.waitFor("Enter the number of your parking space")

        // The mistake: no number (only spaces) keeps "Confirm" off, and a click on it sends nothing.
        assertFalse(app.isEnabled("Confirm"))
        app.type("Parking space number", "  ")
        assertFalse(app.isEnabled("Confirm"))
        app.click("Confirm")
        assertEquals(R.id.parkingSpaceEntryFragment, app.navController.currentDestination?.id)
        assertNull(parkingSpace())

        app.type("Parking space number", "B12")
        assertTrue(app.isEnabled("Confirm"))
        app.click("Confirm")
        app.settleWhile(2) { app.navController.currentDestination?.id == R.id.parkingSpaceEntryFragment }

        assertEquals("B12", parkingSpace())
        assertEquals(home, app.navController.currentDestination?.id)
    }

    @After
    fun closeTheApp() {
        driver?.close()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()

        /** Places a paid take-away order of the restaurant Centre (R-1002) to collect at [podType], the customer arrived. */
        internal fun placeArrivedOrder(ref: String, orderNumber: String, podType: String) {
            OrderEndpoints.placeOrder(
                Json.parseToJsonElement(
                    """{"ref": "$ref", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "$orderNumber",
                       "securityKey": "K$orderNumber", "status": "PAID", "orderedDate": "2026-12-15T11:00:00Z", "totalAmount": 990,
                       "itemsAmount": 990, "items": [], "dalleBex": "TAKE_OUT", "podTypeReference": "$podType",
                       "injectionDate": "2026-12-15T11:20:00Z"}"""
                ).jsonObject
            )
        }
    }
}
