package wu

import android.content.Context
import app.compat.DeviceCompat

/**
 * Tracking switches kept in shared preferences; each is off until it is set.
 */
object TrackingPreferences {
    class Switch(private val key: String, private val defaultValue: Boolean) {
        private val preferences
            get() = DeviceCompat.requireAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        fun isEnabled(): Boolean = preferences.getBoolean(key, defaultValue)
    }

    const val PREFERENCES = "tracking.preferences"

    val adjustAutoStart = Switch("adjust_auto_start", false)
    val braze = Switch("braze_enabled", false)
    val brazePush = Switch("braze_push_enabled", false)
}
