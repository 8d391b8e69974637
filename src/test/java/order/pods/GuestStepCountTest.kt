package order.pods

import android.Manifest
import android.app.Application
import android.location.LocationManager
import app.compat.DeviceCompat
import app.pods.selection.PodSource
import consent.AnalyticsStarter
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.LocalOverrides
import fr.rallelix.mcdplus.allKoinModules
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import progress.StepRange

/**
 * Job 42 (checkout as a guest): the step counter that the guest's details ("1/2") and the payment method choice show,
 * OrderStepResolver.stepProgress, over the chosen pod and PushVisibilityChecker.isEligible (the arrival tracking's
 * flag, GPS and the background location permission). A click-and-collect order at a car-park pod with the tracking
 * possible has the vehicle's step first (three steps); otherwise two. Built as checkoutModule builds it
 * (allKoinModules() on a plain Application); the pod chosen in the app's PodSource, the flag through LocalOverrides,
 * GPS and the permissions are the device's (Robolectric's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestStepCountTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun pod(type: PodType, available: Boolean = true) =
        Pod(DalleBex.CLICK_AND_COLLECT, available, type, "Car park", "", "the car park", null, true)

    @Before
    fun start() {
        DeviceCompat.appContext = app
        runBlocking { AnalyticsStarter(app).initializeFirebase {} }
        startKoin { androidContext(app); modules(allKoinModules()) }
        FeatureFlagRegistry.instances.add(LocalOverrides)
        LocalOverrides.overrides[FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE] = true
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
        stopKoin()
        DeviceCompat.appContext = null
    }

    /** The guest's details, then the payment method: their positions and the count, for the pod chosen. */
    private fun guestSteps(pod: Pod): List<StepRange?> {
        val koin = GlobalContext.get()
        koin.get<PodSource>().selectedPod = pod
        val resolver = koin.get<OrderStepResolver>()
        return listOf(
            resolver.stepProgress(OrderStep.GUEST_PERSONAL_INFORMATION),
            resolver.stepProgress(OrderStep.GUEST_PAYMENT_METHOD),
        )
    }

    /** A car park with the arrival tracking allowed in the background: vehicle 1/3, details 2/3, payment 3/3. */
    @Test
    fun aCarParkWithArrivalTrackingCountsTheVehicleStep() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertEquals(listOf(StepRange(2, 3), StepRange(3, 3)), guestSteps(pod(PodType.PARKING)))
        // A car park that is not open today, or a counter: details 1/2, payment 2/2.
        assertEquals(listOf(StepRange(1, 2), StepRange(2, 2)), guestSteps(pod(PodType.PARKING, available = false)))
        assertEquals(listOf(StepRange(1, 2), StepRange(2, 2)), guestSteps(pod(PodType.COMPTOIR_TAKE_AWAY)))
    }

    /** The location allowed only while the app is in use is not enough, nor is the background one with the flag off. */
    @Test
    fun withoutBackgroundTrackingACarParkHasTwoSteps() {
        assertEquals(listOf(StepRange(1, 2), StepRange(2, 2)), guestSteps(pod(PodType.PARKING)))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        LocalOverrides.overrides[FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE] = false
        assertEquals(listOf(StepRange(1, 2), StepRange(2, 2)), guestSteps(pod(PodType.PARKING)))
    }
}
