package fr.rallelix.mcdplus.ui.restaurants

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.lifecycleScope
import app.restaurants2.Loaded
import app.restaurants2.LoadingLocation
import app.restaurants2.NoLocationServices
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.order.OrderStart
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 23 (store locator), as far as it is built: the locator's view model, as the app's Koin module builds it for
 * the store-locator mode once the app has started, locates the device and loads the restaurants around it from
 * the backend stand-in, nearest first. (The locator's screen, RestaurantsFragment, is still left out: its
 * bottom sheet's restaurant list waits on the shared Compose components.)
 */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorSearchTest {

    private fun locatorAt(start: OrderStart, latitude: Double?, longitude: Double?): RestaurantsViewModel {
        val app = start.activity.application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (latitude != null && longitude != null) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
        }
        val locator = start.activity.getViewModel<RestaurantsViewModel> { parametersOf(RestaurantsMode.STORE_LOCATOR) }
        start.settle(2)
        assertTrue(locator.stateStore.state is LoadingLocation)
        start.activity.lifecycleScope.launch { locator.loadUserLocation() }
        start.settle(20)
        return locator
    }

    @Test
    fun theLocatorShowsTheRestaurantsAroundTheDeviceNearestFirst() {
        val start = OrderStart()
        // Beside the stand-in's "Centre" restaurant, about 2.4 km from its "Gare" one, far from "Bellecour" (Lyon).
        val locator = locatorAt(start, 48.8600, 2.3480)

        val state = locator.stateStore.state
        assertTrue("state: $state", state is Loaded)
        val loaded = state as Loaded
        assertEquals(listOf("Centre", "Gare", "Bellecour"), loaded.restaurants.map { it.name })
        assertTrue(loaded.restaurants[0].distance < 100.0)
        assertTrue(loaded.restaurants[1].distance in 2000.0..3000.0)
        assertEquals(48.8600, loaded.centerLocation!!.latitude, 1e-9)
        assertEquals(0, loaded.nbFilters)
    }

    /** With no position known, the locator says that the location services are not there. */
    @Test
    fun withNoKnownPositionTheLocatorAsksForTheLocationServices() {
        val start = OrderStart()
        val locator = locatorAt(start, null, null)

        assertTrue("state: ${locator.stateStore.state}", locator.stateStore.state is NoLocationServices)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
