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
        CheckoutEndpoints.reset()
        LoyaltyAppDriver.enableFlag(FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE.key)
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val koin = GlobalContext.get()
        runBlocking {
            for (details in listOf("Blue car AB-123-CD", "Red van XY-987-ZZ")) {
                val saved = koin.get<CustomerApi>().addCustomerVehicle("C100001", CustomerVehicleDto(VehicleTypeDto.CAR, details))
                assertTrue(saved.toString(), saved.isSuccessful)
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
