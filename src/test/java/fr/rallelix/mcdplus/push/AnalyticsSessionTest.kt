package fr.rallelix.mcdplus.push

import app.analytics.Analytics
import app.analytics3.AdjustTracker
import app.analytics3.AppInstall
import app.analytics3.AppUpdated
import appupdate.AppUpdateChecker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.IActivityHandler
import config.AppPreferences
import app.events.AddToCart
import app.events.ContinueClicked
import app.init.TrackingCallback
import app.tasks.SessionTracker
import app.tracking.ConsentManager
import fr.rallelix.mcdplus.backend.BackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import tracking.AnalyticsTracker
import java.lang.reflect.Proxy

/**
 * Job 87: analytics, attribution and session tracking from the app's start. The Application registers the
 * activity lifecycle tracker twice (mode 1 for the attribution SDK, mode 0 for the session-replay SDK) and the
 * session tracker; MainActivity's resume starts a session and resumes session-replay tracking, its stop stops it.
 * The tracking front hands the user's actions to the attribution tracker, which sends the ones it maps to their
 * event tokens.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSessionTest {

    @After
    fun closeApp() = PushAppStart.close()

    private fun attributionSends(): List<String> =
        ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("send action to Adjust ") }

    @Test
    fun appStartTracksTheSessionAndSendsAttributionEvents() {
        val sessionsBefore = SessionTracker.sessionCount
        val controller = PushAppStart.launch()

        assertEquals(sessionsBefore + 1, SessionTracker.sessionCount)
        assertTrue("session replay resumed on the activity's resume", TrackingCallback.isTracking())
        assertEquals("resume_tracking", Analytics.getApiCalls().last())

        val front = GlobalContext.get().get<AnalyticsTracker>()
        assertTrue(front.consumers.any { it is AdjustTracker })
        front.track(AddToCart("Big burger", 6.5, "prod-17", 6.5, 1, "burgers"))
        // After the install that the first start sends (firstStartSendsTheInstallThenAnUpdateSendsTheUpdate).
        assertEquals("send action to Adjust tovaau", attributionSends().last())

        controller.pause().stop()
        assertFalse("session replay stops with the activity", TrackingCallback.isTracking())
        assertEquals("stop_tracking", Analytics.getApiCalls().last())
    }

    /** An action that has no attribution event sends nothing; the attribution consent is stored as given. */
    @Test
    fun unmappedActionSendsNothingAndConsentIsStored() {
        val controller = PushAppStart.launch()
        val front = GlobalContext.get().get<AnalyticsTracker>()
        val adjust = GlobalContext.get().get<AdjustTracker>()

        val sent = attributionSends()
        front.track(ContinueClicked)
        assertEquals(sent, attributionSends())

        front.setConsent(true)
        assertTrue(ConsentManager.getStatus().isGranted)
        assertTrue(adjust.isEnabled())
        front.setConsent(false)
        assertFalse(adjust.isEnabled())
        // The session ends with the activity, as the system stops it.
        controller.pause().stop()
    }

    /** An event's parameters go with that event, not into the SDK's parameters of every later event. */
    @Test
    fun anEventsParametersAreNotSentWithTheNextEvent() {
        PushAppStart.launch()
        val global = mutableMapOf<Any?, Any?>()
        val sent = mutableListOf<AdjustEvent>()
        AdjustFactory.setActivityHandler(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, method, args ->
            if (method.name.startsWith("addGlobal")) global[args[0]] = args[1]
            if (method.name == "trackEvent") sent += args[0] as AdjustEvent
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as IActivityHandler)
        // the SDK started on a valid token (the app's is a placeholder that the SDK refuses)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        Adjust.initSdk(AdjustConfig(RuntimeEnvironment.getApplication(), "abcdefghijkl", "sandbox"))
        GlobalContext.get().get<AnalyticsTracker>().track(AddToCart("Big burger", 6.5, "prod-17", 6.5, 1, "burgers"))
        assertNull(global["product_id"])
        assertEquals("prod-17", sent.single().callbackParameters["product_id"])
        assertEquals("prod-17", sent.single().partnerParameters["product_id"])
    }

    /**
     * Install and update tracking: the app's first start sends the install to the attribution SDK; a start on the
     * same version sends nothing; a start after a store update (an older version stored) sends the update.
     */
    @Test
    fun firstStartSendsTheInstallThenAnUpdateSendsTheUpdate() {
        // The installed build's version.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.0"
        PushAppStart.launch()
        assertEquals(listOf("send action to Adjust ${AppInstall.eventName}"), attributionSends())

        // The next starts, as the start-up step runs the check.
        val checker = GlobalContext.get().get<AppUpdateChecker>()
        checker.checkForUpdate()
        assertEquals(1, attributionSends().size)

        AppPreferences.lastVersion.store.edit().putString(AppPreferences.lastVersion.key, "0.9").commit()
        checker.checkForUpdate()
        assertEquals("send action to Adjust ${AppUpdated.eventName}", attributionSends().last())
        assertEquals(2, attributionSends().size)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
