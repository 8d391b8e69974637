package fr.rallelix.mcdplus.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import app.braze3.BrazeImageLoader
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.push.fcm.AirshipFirebaseMessagingService
import com.urbanairship.push.fcm.FcmPushProvider
import fr.rallelix.mcdplus.RalleLixApplication
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 83: push messages. FCM hands a message to the service the manifest declares for its MESSAGING_EVENT
 * (AirshipFirebaseMessagingService), which has the push SDK process it: a message with an alert is shown as a
 * notification that opens the app; a new FCM token goes to the SDK's channel.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private fun fcmMessage(vararg fields: Pair<String, String>) = RemoteMessage(
        Bundle().apply {
            putString("from", "1234567890")
            putString("google.message_id", "0:fcm-1")
            fields.forEach { (key, value) -> putString(key, value) }
        },
    )

    private fun service(): AirshipFirebaseMessagingService =
        Robolectric.buildService(AirshipFirebaseMessagingService::class.java).create().get()

    private fun notifications(): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    }

    @Test
    fun pushWithAnAlertIsShownAndOpensTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() is RalleLixApplication)
        val service = service()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", UAirship.getPushToken())
        assertEquals(FcmPushProvider::class.java, UAirship.getPushProvider())

        service.onMessageReceived(
            fcmMessage(
                "com.urbanairship.push.ALERT" to "Your order is ready at the counter",
                "com.urbanairship.title" to "Order 42",
                "com.urbanairship.push.PUSH_ID" to "push-42",
            ),
        )

        val shown = notifications().single()
        assertEquals("Order 42", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your order is ready at the counter", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component?.className)
        // The SDK got the payload fields only: FCM's own keys are not part of the push.
        val received = UAirship.getReceivedPushes().last()
        assertFalse(received.data.containsKey("from"))
        assertFalse(received.data.containsKey("google.message_id"))
        assertEquals("push-42", received.sendId)
    }

    /** A data-only push (no alert) reaches the SDK but shows nothing. */
    @Test
    fun pushWithoutAnAlertShowsNoNotification() {
        val service = service()
        service.onNewToken("fcm-token-2")
        val before = UAirship.getReceivedPushes().size

        service.onMessageReceived(fcmMessage("com.urbanairship.push.PUSH_ID" to "silent-1", "refresh" to "orders"))

        assertEquals(before + 1, UAirship.getReceivedPushes().size)
        assertEquals("orders", UAirship.getReceivedPushes().last().data["refresh"])
        assertTrue(notifications().isEmpty())
    }

    /**
     * The CRM SDK's pushes and in-app messages take their images through the app's own loader (the one the
     * Application gives the SDK when its tracking switch is on, which it is not under test): an image at the push's
     * url comes back as a bitmap; a url with no image gives none.
     */
    @Test
    fun crmImagesLoadThroughTheAppsImageLoader() {
        val app = RuntimeEnvironment.getApplication()
        val loader = BrazeImageLoader(app)
        val image = java.io.File(app.cacheDir, "push-image.png")
        image.outputStream().use {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val bitmap = offMainThread { loader.getPushBitmapFromUrl(app, null, image.toURI().toString(), null) }

        assertNotNull(bitmap)
        assertEquals(4, bitmap!!.width)
        val missing = java.io.File(app.cacheDir, "none.png").toURI().toString()
        assertNull(offMainThread { loader.getPushBitmapFromUrl(app, null, missing, null) })
    }

    /** Runs [load] as the SDK does, on a thread of its own, while the main looper runs the image library's work. */
    private fun offMainThread(load: () -> Bitmap?): Bitmap? {
        var result: Bitmap? = null
        val thread = Thread { result = load() }.apply { start() }
        val looper = shadowOf(android.os.Looper.getMainLooper())
        repeat(200) {
            if (!thread.isAlive) return result
            looper.idle()
            Thread.sleep(20)
        }
        throw AssertionError("the image load did not end")
    }
}
