package app.order4

import app.home.actions.NavigateToParkingSpaceEntry
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.OrderEndpoints

/** Job 49 (parking pick-up): a parking space the backend refuses. */
@RunWith(RobolectricTestRunner::class)
class ParkingSpaceRefusalRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** A refused space is a failure, so the entry stays open (OrderRemoteDataSource.updateOrderStatus's `!isSuccessful` throw; OrderStatusUseCase, ParkingSpaceEntryViewModel). */
    @Test
    fun aRefusedSpaceKeepsTheEntryOpen() {
        OrderEndpoints.reset()
        // Paid and arrived, but to collect at the counter: the stand-in refuses a space for it (412).
        OrderEndpoints.placeOrder(
            Json.parseToJsonElement(
                """{"ref": "O-6003", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "603",
                   "securityKey": "K603", "status": "PAID", "orderedDate": "2026-12-15T11:00:00Z", "totalAmount": 990,
                   "itemsAmount": 990, "items": [], "dalleBex": "TAKE_OUT", "podTypeReference": "COMPTOIR_TAKE_AWAY",
                   "injectionDate": "2026-12-15T11:20:00Z"}"""
            ).jsonObject
        )
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.navController.navigate(NavigateToParkingSpaceEntry("O-6003"))
        app.waitFor("Enter the number of your parking space")

        app.type("Parking space number", "B12")
        app.click("Confirm")
        app.settle()

        assertEquals(R.id.parkingSpaceEntryFragment, app.navController.currentDestination?.id)
        assertNull(OrderEndpoints.order("O-6003")["collectingDetails"] as? JsonObject)
        // The loading is over: the space can be sent again.
        assertTrue(app.isEnabled("Confirm"))
    }

    @After
    fun closeTheApp() {
        driver?.close()
        OrderEndpoints.reset()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
