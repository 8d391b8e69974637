package app.sms2

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What the SMS code's receiver (job 86: the phone verification screen registers it) does with broadcasts other than
 * a found SMS with its consent prompt, the one SmsCodeTest sends: the screen's fallback (the SMS time-out) runs
 * when no prompt can be opened, and another broadcast changes nothing. On a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsRetrievedReceiverTest {

    private val launched = mutableListOf<Intent>()
    private var fallbacks = 0

    private val receiver = SmsRetrievedReceiver(
        object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) {
                launched += input
            }

            override fun unregister() {}

            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
        },
    ) { fallbacks++ }

    private fun receive(intent: Intent) = receiver.onReceive(RuntimeEnvironment.getApplication(), intent)

    /** An SMS found, but no consent prompt in the broadcast: the fallback runs, nothing is opened. */
    @Test
    fun aFoundSmsWithoutItsPromptRunsTheFallback() {
        receive(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)))
        assertEquals(listOf(0, 1), listOf(launched.size, fallbacks))
    }

    /** A broadcast without a status is an error: the fallback runs, though a prompt came with it. */
    @Test
    fun noStatusRunsTheFallback() {
        receive(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")))
        assertEquals(listOf(0, 1), listOf(launched.size, fallbacks))
    }

    /** Another action, even with a found SMS and its prompt, neither opens the prompt nor runs the fallback. */
    @Test
    fun anotherBroadcastChangesNothing() {
        receive(
            Intent("another.ACTION")
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")),
        )
        assertEquals(listOf(0, 0), listOf(launched.size, fallbacks))
    }
}
