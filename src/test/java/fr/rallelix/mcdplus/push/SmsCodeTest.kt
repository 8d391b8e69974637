package fr.rallelix.mcdplus.push

import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts
import app.sms2.SmsRetrievedReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.core.BroadcastReceiverLifecycleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 86: the SMS one-time code is read through the SMS User Consent API. The retriever's receiver
 * (SmsRetrievedReceiver) is registered for the life of its screen by BroadcastReceiverLifecycleObserver, as the
 * registration's phone check builds the two (its screen is another area's and still left out, so the running
 * MainActivity hosts them here); Play services' SMS_RETRIEVED broadcast, sent as the system would, hands the
 * consent intent to the screen's result launcher, which opens it.
 */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {

    @After
    fun closeApp() = PushAppStart.close()

    private class Screen(val receiver: SmsRetrievedReceiver, val timeouts: IntArray)

    /** The screen's launcher, receiver and observer on the running MainActivity, as the phone check makes them. */
    private fun openCodeScreen(activity: androidx.activity.ComponentActivity): Screen {
        val launcher = activity.activityResultRegistry.register("sms-consent", ActivityResultContracts.StartActivityForResult()) {}
        val timeouts = intArrayOf(0)
        val receiver = SmsRetrievedReceiver(launcher) { timeouts[0]++ }
        activity.lifecycle.addObserver(BroadcastReceiverLifecycleObserver(receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)))
        return Screen(receiver, timeouts)
    }

    private fun smsRetrieved(status: Status, consent: Intent?) =
        Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, status)
            .apply { consent?.let { putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, it) } }

    @Test
    fun retrievedSmsOpensTheConsentPrompt() {
        val activity = PushAppStart.launch().get()
        val screen = openCodeScreen(activity)
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver === screen.receiver })

        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT").putExtra("code-message", "Your code: 482913")
        app.sendBroadcast(smsRetrieved(Status(CommonStatusCodes.SUCCESS), consent), "com.google.android.gms.auth.api.phone.permission.SEND")
        PushAppStart.idle(2)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT", started.intent.action)
        assertEquals("Your code: 482913", started.intent.getStringExtra("code-message"))
        assertEquals(0, screen.timeouts[0])
    }

    /** A retriever that timed out (no SMS in five minutes) opens nothing: the screen's time-out runs. */
    @Test
    fun timedOutRetrieverRunsTheFallback() {
        val activity = PushAppStart.launch().get()
        val screen = openCodeScreen(activity)
        val app = RuntimeEnvironment.getApplication()

        app.sendBroadcast(smsRetrieved(Status(CommonStatusCodes.TIMEOUT), null), "com.google.android.gms.auth.api.phone.permission.SEND")
        PushAppStart.idle(2)

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(1, screen.timeouts[0])
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
