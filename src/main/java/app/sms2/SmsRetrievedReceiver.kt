/*
 * Handles the SMS Retriever broadcast from Google Play services. On a successful status, it
 * launches the consent intent carried by the broadcast through the given ActivityResultLauncher.
 * On a failed or missing status, or a missing consent intent, it calls fallback instead.
 * Broadcasts with any other action return at once and trigger neither path.
 */
package app.sms2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import androidx.activity.result.ActivityResultLauncher

import app.register.SdkVersion

import logging.Logger

// The callers pass the fallback (the registration's SMS time-out); the first commit's default,
// ModelProvider(9), is a lambda that does nothing.
class SmsRetrievedReceiver(val launcher: ActivityResultLauncher<Intent>, val fallback: () -> Unit = {}) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras
        // The typed getParcelable overload exists from Android 13. Older versions use the untyped
        // get with a safe cast, which yields null for a wrong type.
        val status: Status? = if (SdkVersion.isApi33OrHigher) {
            extras?.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        } else {
            extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        }
        // status code 0 means success
        if (status?.statusCode == 0) {
            val consentIntent: Intent? = extras?.let {
                if (SdkVersion.isApi33OrHigher) {
                    it.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                } else {
                    it.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                }
            }
            // launch returns Unit, never null, so fallback runs only when the consent intent is
            // absent.
            consentIntent?.let(launcher::launch)
                ?: fallback()
        } else {
            // A null status skips the log line but still calls fallback.
            status?.run { Logger.e(CommonStatusCodes.getStatusCodeString(statusCode)) }
            fallback()
        }
    }
}
