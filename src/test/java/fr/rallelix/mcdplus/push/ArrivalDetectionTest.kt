package fr.rallelix.mcdplus.push

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.lorretor.woosmapgeofencing.Woosmap
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints

/**
 * Job 85: arrival detection. The signed-in customer's paid click and collect order, at a restaurant that takes
 * orders on arrival, gets a geofence around the restaurant when the home loads the orders, and location tracking
 * starts; a location fix inside the geofence sends the order to the kitchen (the backend's injection); a fix
 * outside sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ArrivalDetectionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private var driver: LoyaltyAppDriver? = null

    @Before
    fun seedTheOrder() {
        OrderEndpoints.reset()
        // Camille's paid take-away order at the station restaurant (R-1001, 48.8443 N 2.3744 E), whose restaurant
        // takes it on arrival.
        val order = OrderEndpoints.orders().single { it.text("ref") == "O-5001" }
        OrderEndpoints.placeOrder(
            JsonObject(order + ("geofencingEnabled" to JsonPrimitive(true)) + ("manualInjectionEnabled" to JsonPrimitive(true))),
        )
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.contentOrNull

    private fun injectionDate(): String? = OrderEndpoints.orders().single { it.text("ref") == "O-5001" }.text("injectionDate")

    private fun startTheApp(): LoyaltyAppDriver {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        // The home pulls the orders on its poller's first tick; the geofence comes with them.
        app.settleWhile(5) { "R-1001" !in Woosmap.getInstance().geofences }
        return app
    }

    /**
     * One app start (a second start in the same class, after the home's poller had run, finds the home stalled under
     * Robolectric, as OrderQrCodeTest says), so the fix away from the restaurant, which must send nothing, comes first.
     */
    @Test
    fun arrivingAtTheRestaurantSendsTheOrderToTheKitchen() {
        val app = startTheApp()
        assertNotNull("no geofence around the restaurant", Woosmap.getInstance().geofences["R-1001"])
        assertEquals("liveTracking", Woosmap.getInstance().trackingProfile)

        // Two kilometres away, at the Bastille: not there yet.
        fix(48.8532, 2.3692)
        app.settle(20)
        assertNull(injectionDate())

        // At the restaurant.
        fix(48.8443, 2.3744)
        app.settleWhile(2) { injectionDate() == null }
        assertNotNull("the order was not sent to the kitchen", injectionDate())
    }

    @After
    fun closeTheApp() {
        driver?.close()
        // The SDK is one for the process: its geofences and tracking go with the app.
        Woosmap.getInstance().geofences.keys.forEach { Woosmap.getInstance().removeGeofence(it) }
        Woosmap.getInstance().stopTracking()
        // As RestaurantsTabTest: Compose's UI dispatcher gets its last dispatches run before the next test.
        driver?.settle(10)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}

/** A location fix at (latitude, longitude) from the device's GPS, as the geofencing SDK takes it. */
internal fun fix(latitude: Double, longitude: Double) {
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 10f
        time = System.currentTimeMillis()
    }
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
}
