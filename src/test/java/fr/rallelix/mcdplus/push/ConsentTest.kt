package fr.rallelix.mcdplus.push

import app.analytics.AnalyticsTracker as FirebaseTracker
import app.tracking.ConsentManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.openAccountMenu
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import io.didomi.sdk.Didomi
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import privacy.ConsentVendor

/**
 * Job 71: the cookie and consent screen. On the first start MainActivity sets up the consent SDK's notice once the
 * app is ready; the user's choice there reaches the trackers: the start-up step (consent.CheckoutRepository) listens
 * to the SDK and ConsentHandler applies each vendor's consent (analytics collection, ads profile, attribution,
 * messaging and performance). The account menu's cookies row reopens the SDK's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @After
    fun closeApp() = PushAppStart.close()

    private val all = ConsentVendor.values().map { it.id }.toSet()

    @Before
    fun firstStart() {
        // The SDK's instance lives for the process: each test starts with no choice made, as a first start does.
        Didomi.getInstance().reset()
    }

    /**
     * The user's choice. The start-up step registers its listener from a background scope, which on a busy machine can
     * come after the app's start returns, and each tracker's listener in its own time: the choice is made again until
     * the attribution consent, messaging and performance all show it [took].
     */
    private fun choose(enabled: Set<String>, took: (Boolean) -> Boolean = { it }) {
        val end = System.nanoTime() + 60_000_000_000L
        while (System.nanoTime() < end) {
            Didomi.getInstance().setUserStatus(enabled, all - enabled, enabled, all - enabled)
            PushAppStart.idle(10)
            if (took(ConsentManager.getStatus().isGranted) && took(FirebaseMessaging.getInstance().isAutoInitEnabled) &&
                took(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
            ) return
        }
    }

    @Test
    fun noticeShowsOnFirstStartAndTheChoiceReachesTheTrackers() {
        PushAppStart.launch()
        val didomi = Didomi.getInstance()
        assertTrue("the notice is shown", didomi.isNoticeVisible)

        choose(all)

        assertFalse(didomi.isNoticeVisible)
        val firebase = GlobalContext.get().get<FirebaseTracker>()
        assertTrue("analytics collection", firebase.isEnabled)
        assertTrue("ads profile", FirebaseTracker.hasAdConsent())
        assertTrue("attribution", ConsentManager.getStatus().isGranted)
        assertTrue("messaging", FirebaseMessaging.getInstance().isAutoInitEnabled)
        assertTrue("performance", FirebasePerformance.getInstance().isPerformanceCollectionEnabled)

        choose(emptySet()) { !it }
        assertFalse(firebase.isEnabled)
        assertFalse(FirebaseTracker.hasAdConsent())
        assertFalse(ConsentManager.getStatus().isGranted)
        assertFalse(FirebaseMessaging.getInstance().isAutoInitEnabled)
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
    }

    /** Analytics collection needs both the Google Analytics and the content-performance consents. */
    @Test
    fun analyticsNeedsBothOfItsConsents() {
        PushAppStart.launch()
        choose(setOf(ConsentVendor.GOOGLE_ANALYTICS.id, ConsentVendor.ADJUST.id))

        val firebase = GlobalContext.get().get<FirebaseTracker>()
        assertFalse(firebase.isEnabled)
        assertTrue(ConsentManager.getStatus().isGranted)
    }

    /** The account menu's "Cookies management" row reopens the consent SDK's preferences, where the choice is made again. */
    @Test
    fun theAccountMenusCookiesRowOpensThePreferences() {
        val app = LoyaltyAppDriver("login-camille")
        try {
            app.openAccountMenu()
            assertFalse(Didomi.getInstance().isPreferencesVisible)
            app.clickText("Cookies management")
            assertTrue(Didomi.getInstance().isPreferencesVisible)
        } finally {
            app.close()
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
