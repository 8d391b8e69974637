/*
 * Forwards each event to Firebase Analytics, dropping it while no Firebase app is initialised;
 * with debug on, it also logs the event through Timber.
 */
package featureflags

import android.os.Bundle
import app.compat.DeviceCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

/**
 * Sends events to Firebase Analytics once Firebase is initialised; [debug] also logs each one.
 */
class FirebaseSink(private val debug: Boolean) : EventSinks.Sink {
    override fun send(name: String, params: Map<String, Any?>) {
        val context = DeviceCompat.requireAppContext()
        if (FirebaseApp.getApps(context).isEmpty()) return
        val bundle = Bundle()
        for ((key, value) in params) {
            // Every value goes in as a string, so 3 becomes "3", and a null value stays a null
            // entry under its key.
            bundle.putString(key, value?.toString())
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        if (debug) {
            Timber.tag("Firebase").d("%s %s", name, params)
        }
    }
}
