package app.order4

import app.home.actions.NavigateToParkingSpaceEntry
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.order.ParkingSpaceEntryTest.Companion.placeArrivedOrder
import kotlinx.serialization.json.JsonObject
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
        placeArrivedOrder("O-6003", "603", "COMPTOIR_TAKE_AWAY")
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
