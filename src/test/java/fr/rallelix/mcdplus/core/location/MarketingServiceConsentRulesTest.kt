package fr.rallelix.mcdplus.core.location

import androidx.lifecycle.LifecycleRegistry
import app.analytics2.UserUpdateInfo
import app.customer.CustomerRepository
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
