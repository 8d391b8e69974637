package appupdate

import android.content.Context
import com.braze.Braze
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

/**
 * Hands the push (FCM) token to the CRM SDK, once Firebase is initialised.
 */
class PushManager(private val context: Context) {
    fun initializePush() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            Timber.d("Push not started: Firebase is not initialised")
            return
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Braze.getInstance(context).registeredPushToken = token
        }
    }
}
