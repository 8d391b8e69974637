package fr.rallelix.mcdplus.push

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.lorretor.woosmapgeofencing.Woosmap
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.core.location.MarketingNotificationsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 84: geofenced marketing notifications while the app is closed. When the user closes the app (MainActivity
 * finishes and no task of the app is left) and a location permission is held, MainActivity starts
 * MarketingNotificationsService, a location foreground service; the service attaches the geofencing observers only
 * for a customer who accepted marketing notifications, and the next resume of the app stops it.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingNotificationsTest {

    @After
    fun closeApp() = PushAppStart.close()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun closingTheAppStartsTheMarketingService() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = PushAppStart.launch()
        controller.get().finish()
        controller.pause().stop().destroy()

        val started = shadowOf(app).nextStartedService
        assertEquals(MarketingNotificationsService::class.java.name, started.component?.className)

        // The system runs the service: it goes to the foreground on its channel and checks the customer's consent.
        val service = Robolectric.buildService(MarketingNotificationsService::class.java, started).create().startCommand(0, 1).get()
        PushAppStart.idle(20)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("MCDO_CHANNEL_MARKETING_SERVICE", notifications.single().channelId)
        assertEquals(Int.MAX_VALUE, shadowOf(service).lastForegroundNotificationId)
        // The stand-in's session here is not a customer who accepted marketing notifications: no geofencing runs.
        assertNull(Woosmap.getInstance().trackingProfile)

        // Back in the app, MainActivity stops the service.
        val reopened = PushAppStart.launch().get()
        assertEquals(
            MarketingNotificationsService::class.java.name,
            shadowOf(reopened).nextStoppedService.component?.className,
        )
    }

    /** Without a location permission a location service may not run: closing the app starts nothing. */
    @Test
    fun noLocationPermissionNoService() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = PushAppStart.launch()
        controller.get().finish()
        controller.pause().stop().destroy()

        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(emptyList<Intent>(), started.filter { it.component?.className == MarketingNotificationsService::class.java.name })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
