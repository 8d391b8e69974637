package fr.rallelix.mcdplus.core.location

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.LifecycleRegistry
import app.analytics2.UserUpdateInfo
import app.customer.CustomerRepository
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 84: the marketing service's consent check (MarketingNotificationsService, started from MainActivity.onDestroy). */
@RunWith(RobolectricTestRunner::class)
class MarketingServiceConsentRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** A signed-in customer who did not accept marketing notifications: the service runs with no observer attached (onStartCommand's consent check). */
    @Test
    fun noObserverWithoutMarketingConsent() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        runBlocking {
            GlobalContext.get().get<CustomerRepository>().updateCustomer(UserUpdateInfo(isMarketingNotificationsActivated = false))
        }
        val service = Robolectric.buildService(MarketingNotificationsService::class.java).create().startCommand(0, 1).get()
        app.settle(20)

        assertEquals(0, (service.lifecycle as LifecycleRegistry).observerCount)
    }

    /** A customer who accepted marketing notifications, GPS on: the observers stay and the service keeps running (its GPS state observer stops it only once GPS is off). */
    @Test
    fun gpsOnKeepsTheServiceRunning() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        runBlocking {
            GlobalContext.get().get<CustomerRepository>().updateCustomer(UserUpdateInfo(isMarketingNotificationsActivated = true))
        }
        val locationManager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val service = Robolectric.buildService(MarketingNotificationsService::class.java).create().startCommand(0, 1).get()
        app.settle(20)

        assertTrue((service.lifecycle as LifecycleRegistry).observerCount > 0)
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
