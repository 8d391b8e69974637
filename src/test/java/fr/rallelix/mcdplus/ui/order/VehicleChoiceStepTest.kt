package fr.rallelix.mcdplus.ui.order

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import app.customer.CustomerApi
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.state2.StateHolderH
import app.store.CartStore
import app.vehicle.vehicle
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleDto
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.account.enterText
import fr.rallelix.mcdplus.ui.account.layOutCompose
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.vehicle.vehiclechoice.OrderVehicleChoiceFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import orderstep.navigateToStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import store.BasketStore
import stubs.backend.CheckoutEndpoints
import java.time.Duration

/**
 * Job 41 (the vehicle step): Camille's click and collect order at the Centre restaurant (R-1002), with geofencing
 * eligible (its flag, GPS and the background location permission); at the pod choice she taps the car park and closes
 * its tutorial, and the step after a click and ready car park pod, VEHICLE_CHOICE, opens OrderVehicleChoiceFragment
 * (navigateToVehicleChoice). It lists her saved vehicles (the backend's); "Confirm" stays off until one is chosen,
 * and with one chosen the order goes on to the payment recap, the choice kept in the parking preferences.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleChoiceStepTest {

    private var driver: LoyaltyAppDriver? = null

    @Test
    fun theCarParksVehicleStepListsTheSavedVehiclesAndTheChosenOneGoesOnToThePayment() {
        val app = openTheStep("Blue car AB-123-CD", "Red van XY-987-ZZ")
        val koin = GlobalContext.get()
        val nav = app.navController

        val shown = app.waitFor("Red van XY-987-ZZ")
        println("vehicle step: $shown")
        assertEquals(R.id.orderVehicleChoiceFragment, nav.currentDestination?.id)
        assertTrue(app.currentFragment is OrderVehicleChoiceFragment)
        assertTrue(shown.toString(), "Blue car AB-123-CD" in shown)
        // No vehicle chosen yet: "Confirm" is off, and the step does not go on.
        assertFalse(app.isEnabled("Confirm"))
        app.click("Confirm")
        assertEquals(R.id.orderVehicleChoiceFragment, nav.currentDestination?.id)

        app.click("Red van XY-987-ZZ")
        assertTrue(app.isSelected("Red van XY-987-ZZ"))
        assertTrue(app.isEnabled("Confirm"))
        app.click("Confirm")
        app.waitFor("Total")
        assertEquals(R.id.paymentRecapFragment, nav.currentDestination?.id)
        val kept = koin.get<StateHolderH>().state.vehicle
        assertEquals("Red van XY-987-ZZ", kept?.details)
        assertNotNull(kept?.id)
    }

    /**
     * Job 65: with no saved vehicle the step lists none, "Confirm" off; its "Add a vehicle" row opens the add screen
     * (AUTHENTICATED_ORDER_ADDING), whose "Save" saves the vehicle and comes back to the step with it chosen.
     */
    @Test
    fun aCustomerWithNoVehicleAddsOneFromTheStepAndComesBackWithItChosen() {
        val app = openTheStep()
        val nav = app.navController
        app.waitFor("Add a vehicle")
        assertEquals(R.id.orderVehicleChoiceFragment, nav.currentDestination?.id)
        assertFalse(app.isEnabled("Confirm"))

        app.click("Add a vehicle")
        app.layOutCompose()
        assertEquals(R.id.addVehicleDetailFragment, nav.currentDestination?.id)
        app.enterText("Grey car GG-111-GG")
        app.click("Save")
        val shown = app.waitFor("Grey car GG-111-GG")
        println("vehicle step after the add: $shown")
        assertEquals(R.id.orderVehicleChoiceFragment, nav.currentDestination?.id)
        assertTrue(app.isSelected("Grey car GG-111-GG"))
        assertTrue(app.isEnabled("Confirm"))
    }

    /**
     * Camille's order at the step: her saved vehicles are [saved] only (the stand-in keeps what other tests save);
     * the pod choice's car park tapped and its tutorial closed.
     */
    private fun openTheStep(vararg saved: String): LoyaltyAppDriver {
        CheckoutEndpoints.reset()
        LoyaltyAppDriver.enableFlag(FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE.key)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            val api = koin.get<CustomerApi>()
            api.getCustomerVehicles("C100001").body()!!.forEach { api.deleteCustomerVehicle("C100001", it.id) }
            for (details in saved) {
                val response = api.addCustomerVehicle("C100001", CustomerVehicleDto(VehicleTypeDto.CAR, details))
                assertTrue(response.toString(), response.isSuccessful)
            }
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(Cart(productEntries = listOf(CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED))))
        }
        val step = runBlocking { koin.get<OrderStepProcessor>().nextStep() }
        val nav = app.navController
        navigateToStep(nav, (step as? Success)?.value ?: throw AssertionError("no step: $step"), null)
        app.waitFor("In the car park")
        app.click("In the car park")
        app.waitFor("Got it")
        app.click("Got it")
        return app
    }

    @After
    fun closeTheApp() {
        driver?.close()
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
