/*
 * Drives the signed-in app through LoyaltyAppDriver from the account menu to the saved-vehicles
 * list and checks what it shows. One test saves a vehicle through the CustomerApi taken from the
 * Koin context before it navigates, so the list has to read that vehicle from the backend. The
 * other test adds a vehicle on the add screen, then renames it on the edit screen, and checks the
 * list after each save. Each test keeps its driver in app so that closeApp can close it, and both
 * tests share the class-level BackendRule.
 */
package fr.rallelix.mcdplus.ui.account.vehicles

import android.os.Looper
import app.customer.CustomerApi
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleDto
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.enterText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.vehicle.list.VehiclesFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 65 (saved vehicles): the account menu's "My vehicles" row opens the list screen
 * (ui.vehicle.list.VehiclesFragment, vehiclesFragment in xml/account_graph.xml), which lists the customer's vehicles
 * as the backend keeps them, then the row that adds one; that row opens the add screen, a vehicle's row its edit
 * screen (ui.vehicle.detail, in the same graph).
 */
@RunWith(RobolectricTestRunner::class)
class SavedVehiclesTest {

    /**
     * Set as soon as each driver is created, so closeApp also closes a driver whose test failed
     * partway through; it stays null if the driver cannot be built.
     */
    private var app: LoyaltyAppDriver? = null

    /**
     * Closes the driver, then runs main-looper tasks queued within one second of simulated time,
     * so work posted during shutdown is handled before the next test starts.
     */
    @After
    fun closeApp() {
        app?.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theRowListsTheSavedVehicles() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        // The vehicle is saved before the account menu opens, so the list's first load can already
        // include it; C100001 is the customer id the other account tests use for login-camille.
        runBlocking {
            val saved = GlobalContext.get().get<CustomerApi>()
                .addCustomerVehicle("C100001", CustomerVehicleDto(VehicleTypeDto.CAR, "Blue car AB-123-CD"))
            assertTrue(saved.toString(), saved.isSuccessful)
        }
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My vehicles")
        app.settle()
        app.layOutCompose()
        assertEquals(R.id.vehiclesFragment, app.navController.currentDestination?.id)
        assertTrue(app.currentFragment.toString(), app.currentFragment is VehiclesFragment)
        // Read once, without waitFor, so the vehicle has to be on screen right after settle and
        // layOutCompose.
        val texts = app.texts()
        println("vehicles: $texts")
        assertTrue(texts.toString(), "Saved vehicles" in texts)
        assertTrue(texts.toString(), "Blue car AB-123-CD" in texts)
        assertTrue(texts.toString(), "Add a vehicle" in texts)
    }

    @Test
    fun aVehicleIsAddedThenEditedFromTheList() {
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        openVehicles(app)

        // The "Add a vehicle" row at the end of the list opens the add destination, not an edit
        // screen.
        app.click("Add a vehicle")
        app.layOutCompose()
        assertEquals(R.id.addVehicleDetailFragment, app.navController.currentDestination?.id)
        // enterText names no field, so this relies on the add screen having a single text input.
        app.enterText("Red van XY-987-ZZ")
        app.layOutCompose()
        app.click("Save")
        app.layOutCompose()
        assertEquals(R.id.vehiclesFragment, app.navController.currentDestination?.id)
        // waitFor keeps settling until the reloaded list shows the new vehicle, because the list
        // may not have refreshed when navigation returns.
        assertTrue(app.texts().toString(), "Red van XY-987-ZZ" in app.waitFor("Red van XY-987-ZZ"))

        // Tapping a vehicle's row opens its edit destination, which is separate from the add one.
        app.click("Red van XY-987-ZZ")
        app.layOutCompose()
        assertEquals(R.id.editVehicleDetailFragment, app.navController.currentDestination?.id)
        app.enterText("Green van XY-987-ZZ")
        app.layOutCompose()
        app.click("Update")
        app.layOutCompose()
        assertEquals(R.id.vehiclesFragment, app.navController.currentDestination?.id)
        val texts = app.waitFor("Green van XY-987-ZZ")
        println("vehicles after the edit: $texts")
        assertTrue(texts.toString(), "Green van XY-987-ZZ" in texts)
        // The old name must be gone, which shows the edit replaced the vehicle instead of adding a
        // second one.
        assertTrue(texts.toString(), "Red van XY-987-ZZ" !in texts)
    }

    /**
     * Follows the same menu path as the first test, but only asserts the destination and leaves
     * waiting for content to the caller.
     */
    private fun openVehicles(app: LoyaltyAppDriver) {
        app.tapTab(R.id.more_menu_graph)
        if (app.navController.currentDestination?.id == R.id.moreMenuFragment) app.click("My account")
        app.clickText("My vehicles")
        app.settle()
        app.layOutCompose()
        assertEquals(R.id.vehiclesFragment, app.navController.currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
