package tracking

import android.content.Context
import app.compat.DeviceCompat

/**
 * The user's tracking consents: analytics (collection at all) and marketing (ads). Both start denied. They are
 * kept in the app's shared preferences once the application context is known, in memory before that.
 */
object TrackingSettings {
    @JvmField
    val analyticsConsent = Flag("analytics_consent")

    @JvmField
    val marketingConsent = Flag("marketing_consent")

    class Flag(private val key: String) {
        private var value = false

        fun get(): Boolean = DeviceCompat.appContext
            ?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getBoolean(key, value)
            ?: value

        fun set(enabled: Boolean) {
            value = enabled
            DeviceCompat.appContext
                ?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                ?.edit()
                ?.putBoolean(key, enabled)
                ?.apply()
        }
    }

    private const val PREFS = "tracking_settings"
}
