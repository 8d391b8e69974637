package fr.rallelix.mcdplus.push

import android.Manifest
import app.analytics2.UserUpdateInfo
import app.customer.AuthRepository
import app.customer.CustomerRepository
import auth.verifier.CodeVerifierStore
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import featureflags.FeatureFlagKey
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * Job 84, the notification's trigger: with the app closed, a customer who accepted marketing notifications has the
 * geofencing SDK's passive tracking running (MarketingNotificationsService's observers, the geo-marketing flag on);
 * entering the region of a store that the SDK found around the customer reports the entry to the CRM
 * (GeofenceEnterListener → its handler → the CRM's "woos_geofence_entered_event" with the restaurant's name), on
 * which the CRM's campaign sends its notification. Leaving it, or a fix away from any store, reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingEntryTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** What the CRM SDK logs, as its logger hands it on. */
    private val crmLog: MutableList<String> = Collections.synchronizedList(mutableListOf())

    // The SDK's threads add to the log while the test reads it: the read holds the list's lock.
    private fun entriesLogged() = synchronized(crmLog) {
        crmLog.filter { it.startsWith("Called logCustomEvent for custom event woos_geofence_entered_event ") }
    }

    @Test
    fun enteringAStoresRegionReportsItToTheCrm() {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )
        LoyaltyAppDriver.enableFlag(FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE.key)
        // The CRM SDK as a build with its key has it (its endpoint is this machine's backend stand-in); its logger
        // tells what it logs.
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test-api-key").setCustomEndpoint(backend.baseUrl).build())
        Braze.getInstance(app)
        BrazeLogger.logLevel = android.util.Log.VERBOSE
        BrazeLogger.onLoggedCallback = { _, message, _ -> crmLog += message }
        // Camille signs in and accepts marketing notifications, as the notification preferences save it.
        runBlocking {
            val koin = GlobalContext.get()
            val auth = koin.get<AuthRepository>()
            koin.get<CodeVerifierStore>().saveCodeVerifier("marketing-test")
            auth.signIn(auth.exchangeAuthCode("login-camille"))
            koin.get<CustomerRepository>().updateCustomer(UserUpdateInfo(isMarketingNotificationsActivated = true))
        }
        // A store that the SDK found near the Gare de Lyon, with a 100 m region.
        WoosmapDb.getInstance(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO POI (locationId, lat, lng, name, idStore, distance, dateTime, radius, openNow) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(1, 48.8443, 2.3744, "Gare de Lyon", "R-1001", 0.0, System.currentTimeMillis(), 100, 1),
        )

        // The customer closes the app: the marketing service starts and runs the SDK's passive tracking.
        val controller = PushAppStart.launch()
        controller.get().finish()
        controller.pause().stop().destroy()
        val started = shadowOf(app).nextStartedService
        assertEquals(MarketingNotificationsService::class.java.name, started.component?.className)
        Robolectric.buildService(MarketingNotificationsService::class.java, started).create().startCommand(0, 1)
        PushAppStart.idleWhile(2) { Woosmap.getInstance().trackingProfile == null }
        assertEquals("passiveTracking", Woosmap.getInstance().trackingProfile)

        // Two kilometres away, at the Bastille: nothing.
        fix(48.8532, 2.3692)
        PushAppStart.idle(20)
        assertEquals(emptyList<String>(), entriesLogged())

        // At the store: the entry reaches the CRM, once.
        fix(48.8444, 2.3745)
        PushAppStart.idleWhile(2) { entriesLogged().isEmpty() }
        assertEquals("the entry did not reach the CRM once", 1, entriesLogged().size)

        // Leaving it reports no entry.
        fix(48.8532, 2.3692)
        PushAppStart.idle(20)
        assertEquals(1, entriesLogged().size)
    }

    @After
    fun closeTheApp() {
        PushAppStart.close()
        BrazeLogger.onLoggedCallback = null
        Woosmap.getInstance().stopTracking()
        PushAppStart.idle(10)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
