package sms

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * The SMS User Consent prompt as an activity result: the consent intent that the retriever's broadcast carries is
 * opened as it is; the result is the SMS the user let the app read (SmsRetriever.EXTRA_SMS_MESSAGE), null when they
 * refused. Written from its callers (the phone verification screens: registerForActivityResult(SmsConsentContract())
 * with the receiver's launcher, the result handed to the view model's onSmsConsentResult).
 */
class SmsConsentContract : ActivityResultContract<Intent, String?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) else null
}
