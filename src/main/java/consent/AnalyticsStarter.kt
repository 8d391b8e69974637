package consent

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Starts the analytics SDKs. Firebase starts only when the build carries its options
 * (google-services values); otherwise it stays off.
 */
class AnalyticsStarter(private val context: Context) : IAnalyticsTracker {

    override suspend fun initializeFirebase(onReady: () -> Unit) {
        val app = FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context)
        if (app == null) {
            Timber.d("Firebase has no options in this build, not started")
            return
        }
        onReady()
    }

    override fun onFirebaseReady() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }

    override suspend fun startAmplitude() {
        // The product-analytics SDK is not in this build.
        Timber.d("Amplitude SDK not in the build, not started")
    }
}
