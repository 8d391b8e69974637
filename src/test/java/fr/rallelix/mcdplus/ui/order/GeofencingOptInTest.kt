package fr.rallelix.mcdplus.ui.order

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import app.di4.Success
import app.placeholder.OrderStepProcessor
import app.placeholder.navigateToStep
import app.pods.selection.DeliveryFeeRepository
import app.pods.selection.PodSelectionHandler
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import order.pods.OrderStep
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
import store.BasketStore
import java.time.Duration

/**
 * Job 40 (the geofencing opt-in step): a guest's take-away order at the Centre restaurant (R-1002) whose chosen pod
 * (the counter, with geofencing on: the test's own pod) is past the pod choice; the order steps give the opt-in
 * (OrderStepProcessor.processStep(POD_CHOICE), as the pod choice asks it) and the main graph opens
 * GeofencingOptInFragment with the step's direction. The page shows what the order needs (notifications and the
 * location); once both are granted its button reads Continue and goes on to the step after the opt-in (the guest's
 * details).
 */
@RunWith(RobolectricTestRunner::class)
class GeofencingOptInTest {

    private var activity: MainActivity? = null

    private val counter = Pod(
        dalleBex = DalleBex.CLICK_AND_COLLECT,
        available = true,
        type = PodType.COMPTOIR_TAKE_AWAY,
        title = "At the counter",
        description = "Collect your order at the counter",
        collectLabel = "Counter",
        restaurantDescription = null,
        isGeofencingEnabled = true,
    )

    /** Starts the app as a guest, chooses the restaurant, eat type and [pod], and opens the step after the pod. */
    private fun openStep(pod: Pod = counter): MainActivity {
        val app = AppStart.launch().also { activity = it }
        val koin = GlobalContext.get()
        val step = runBlocking {
            koin.get<SelectedRestaurantHolder>().updateRestaurant(koin.get<BasketStore>().getRestaurant("R-1002", false, true))
            koin.get<MenuRepository>().setDalleBex(DalleBex.CLICK_AND_COLLECT)
            koin.get<PodSelectionHandler>().selectPod(pod)
            koin.get<OrderStepProcessor>().processStep(OrderStep.POD_CHOICE)
        }
        app.nav().navigateToStep((step as? Success)?.value ?: throw AssertionError("no step: $step"))
        AppStart.idleUntil { "Update my settings" in texts(app) || "Continue" in texts(app) }
        assertTrue("current: ${app.currentFragment()}", app.currentFragment() is GeofencingOptInFragment)
        return app
    }

    private fun texts(app: MainActivity) = ComposeTexts.of(app.window.decorView)

    private fun notifications(enabled: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(enabled)
    }

    @Test
    fun theOptInGoesOnToTheGuestsDetailsOnceBothPermissionsAreGranted() {
        notifications(true)
        val app = openStep()
        var shown = texts(app)
        assertTrue(shown.toString(), "Collect on arrival" in shown)
        assertTrue(shown.toString(), "Notifications enabled" in shown)
        assertTrue(shown.toString(), "Location access not granted" in shown)
        assertTrue(shown.toString(), "Update my settings" in shown)

        // The location permission granted: the button asks for it (the system answers at once when it is granted).
        shadowOf(RuntimeEnvironment.getApplication() as Application)
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(ComposeTexts.click(app.window.decorView, "Update my settings"))
        AppStart.idleUntil { "Continue" in texts(app) }
        shown = texts(app)
        assertTrue(shown.toString(), "Location access granted" in shown)

        assertTrue(ComposeTexts.click(app.window.decorView, "Continue"))
        AppStart.idleUntil { app.nav().currentDestination?.id == R.id.guestPersonalInformationFragment }
        assertEquals(R.id.guestPersonalInformationFragment, app.nav().currentDestination?.id)
        // The opt-in left the back stack; the chosen pod stays the order's.
        assertTrue(app.nav().currentBackStack.value.none { it.destination.id == R.id.geofencingOptInFragment })
        assertEquals(counter, GlobalContext.get().get<DeliveryFeeRepository>().getPod())
    }

    @Test
    fun withoutNotificationsTheButtonAsksForThemAndStays() {
        notifications(false)
        val app = openStep()
        assertTrue(texts(app).toString(), "Notifications disabled" in texts(app))

        assertTrue(ComposeTexts.click(app.window.decorView, "Update my settings"))
        AppStart.idle(5)
        // The notification permission is asked for; the order does not go on.
        val asked = shadowOf(app).lastRequestedPermission
        assertTrue("asked: ${asked?.requestedPermissions?.toList()}",
            asked != null && Manifest.permission.POST_NOTIFICATIONS in asked.requestedPermissions)
        assertEquals(R.id.geofencingOptInFragment, app.nav().currentDestination?.id)
    }

    @Test
    fun aRefusalGoesOnWithoutGeofencing() {
        notifications(false)
        val app = openStep()
        assertTrue(ComposeTexts.click(app.window.decorView, "No thanks"))
        AppStart.idleUntil { app.nav().currentDestination?.id == R.id.guestPersonalInformationFragment }
        assertEquals(R.id.guestPersonalInformationFragment, app.nav().currentDestination?.id)
        // Nothing was asked for.
        assertEquals(null, shadowOf(app).lastRequestedPermission)
    }

    @Test
    fun aParkingPickUpCannotBeRefused() {
        // Click and ready in the car park: the order is sent on arrival only, so the page offers no refusal.
        notifications(true)
        val app = openStep(counter.copy(type = PodType.PARKING, title = "In the car park"))
        val shown = texts(app)
        assertTrue(shown.toString(), "Collect in the car park" in shown)
        assertTrue(shown.toString(), "No thanks" !in shown)
    }

    @After
    fun closeTheApp() {
        activity?.finish()
        // Runs what is left on the main looper (Compose's process-wide UI dispatcher among it) before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
