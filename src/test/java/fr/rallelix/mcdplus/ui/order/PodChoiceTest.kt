package fr.rallelix.mcdplus.ui.order

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.placeholder.navigateToStep
import app.pods.selection.DeliveryFeeRepository
import app.state2.StateHolderH
import app.store.CartStore
import app.vehicle.vehicle
import com.md.mcdonalds.gomcdo.R
import featureflags.FeatureFlagKey
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.order.pods.PodsFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.CheckoutEndpoints
import store.BasketStore
import java.time.Duration

/**
 * Job 39 (the pick-up point step): a guest's take-away order at the Centre restaurant (R-1002, whose take-away pods
 * are the counter and the car park) with a product that runs no marketing operation; the cart's checkout asks the
 * order steps for the first step (OrderStepProcessor.nextStep), which is the pod choice, and the main graph opens
 * PodsFragment with it. The screen lists the restaurant's pods for the eat type; a tap on the counter chooses it
 * and the order goes on to the step after the pod (for a guest, the personal details).
 */
@RunWith(RobolectricTestRunner::class)
class PodChoiceTest {

    private var activity: MainActivity? = null

    private fun texts(app: MainActivity) = ComposeTexts.of(app.window.decorView)

    /** The guest's take-away order at R-1002, up to its pods on screen. */
    private fun openThePods(): MainActivity {
        CheckoutEndpoints.reset()
        val app = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        val step = runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<CartStore>().updateCart(
                Cart(productEntries = listOf(CartEntry.Product("BLE", "A product", 3.5, ProductType.FINISHED)))
            )
            koin.get<OrderStepProcessor>().nextStep()
        }
        app.nav().navigateToStep((step as? Success)?.value ?: throw AssertionError("no step: $step"))
        AppStart.idleUntil { "In the car park" in texts(app) }
        assertTrue("current: ${app.currentFragment()}", app.currentFragment() is PodsFragment)
        return app
    }

    @Test
    fun theCounterIsChosenAndTheOrderGoesOnToTheGuestsDetails() {
        val app = openThePods()
        val koin = GlobalContext.get()
        val shown = texts(app)
        assertTrue(shown.toString(), "At the counter" in shown)
        // The eat-in counter is another eat type's pod.
        assertEquals(shown.toString(), 1, shown.count { it == "At the counter" })

        assertTrue(ComposeTexts.click(app.window.decorView, "At the counter"))
        AppStart.idleUntil { app.nav().currentDestination?.id == R.id.guestPersonalInformationFragment }
        assertEquals(R.id.guestPersonalInformationFragment, app.nav().currentDestination?.id)
        val chosen = koin.get<DeliveryFeeRepository>().getPod()
        assertEquals(PodType.COMPTOIR_TAKE_AWAY, chosen?.type)
    }

    /**
     * The car park's tutorial is on (the default): a tap on the car park chooses it and opens its tutorial; closing
     * the tutorial hands its result back to the pod choice, and the order goes on with the car park.
     */
    @Test
    fun theCarParksTutorialOpensAndClosingItGoesOn() {
        val app = openThePods()
        assertTrue(ComposeTexts.click(app.window.decorView, "In the car park"))
        AppStart.idleUntil { "Got it" in texts(app) }
        assertEquals(R.id.tutorialShippingFragment, app.nav().currentDestination?.id)
        assertTrue(texts(app).toString(), "Collecting in the car park" in texts(app))
        assertEquals(PodType.PARKING, GlobalContext.get().get<DeliveryFeeRepository>().getPod()?.type)

        assertTrue(ComposeTexts.click(app.window.decorView, "Got it"))
        AppStart.idleUntil { app.nav().currentDestination?.id.let { it != R.id.tutorialShippingFragment && it != R.id.podsFragment } }
        // The car park sends no order on arrival here, so the guest's details come next, as after the counter.
        assertEquals(R.id.guestPersonalInformationFragment, app.nav().currentDestination?.id)
    }

    /** The car park for a guest with the arrival tracking possible, up to the add screen with a vehicle typed. */
    private fun openTheVehicleStep(details: String): MainActivity {
        // An override: the registry's preferences source is the first start's of the JVM (an earlier case's).
        LocalOverrides.overrides[FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE] = true
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val app = openThePods()
        assertTrue(ComposeTexts.click(app.window.decorView, "In the car park"))
        AppStart.idleUntil { "Got it" in texts(app) }
        assertTrue(ComposeTexts.click(app.window.decorView, "Got it"))
        AppStart.idleUntil { "Colour, model and plate" in texts(app) }
        assertEquals(R.id.addVehicleDetailFragment, app.nav().currentDestination?.id)
        assertTrue(ComposeTexts.type(app.window.decorView, "Colour, model and plate", details))
        AppStart.idle(5)
        return app
    }

    /** Goes on from the add screen with [button]: the details open, 2/3, the vehicle kept on the device only. */
    private fun goOnToTheDetails(app: MainActivity, button: String, details: String) {
        assertTrue(ComposeTexts.click(app.window.decorView, button))
        AppStart.idleUntil { app.nav().currentDestination?.id == R.id.guestPersonalInformationFragment && "2/3" in texts(app) }
        assertEquals(R.id.guestPersonalInformationFragment, app.nav().currentDestination?.id)
        assertTrue(texts(app).toString(), "2/3" in texts(app))
        val kept = GlobalContext.get().get<StateHolderH>().state.vehicle
        assertEquals(details, kept?.details)
        assertEquals(null, kept?.id)
    }

    /**
     * Jobs 41-42: with the arrival tracking possible (its flag, GPS, the background location permission) the car park
     * asks a guest for the vehicle (GUEST_VEHICLE_INFORMATION: the main graph's navigateToAddVehicleDetail, mode
     * GUEST_ORDER_ADDING); "Continue without saving" keeps it on the device only (no id) and goes on to the details, 2/3.
     */
    @Test
    fun aGuestAtTheCarParkGivesTheVehicleAndGoesOnToTheDetails() {
        goOnToTheDetails(openTheVehicleStep("Green car GR-222-EN"), "Continue without saving", "Green car GR-222-EN")
    }

    /** The guest's main button, "Continue", does the same (VehicleEditViewModel.addVehicle in a guest mode). */
    @Test
    fun aGuestsMainContinueKeepsTheVehicleAndGoesOnToTheDetails() {
        goOnToTheDetails(openTheVehicleStep("Blue van BL-333-UE"), "Continue", "Blue van BL-333-UE")
    }

    @After
    fun closeTheApp() {
        activity?.finish()
        LocalOverrides.overrides.clear()
        // Runs what is left on the main looper (Compose's process-wide UI dispatcher among it) before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
