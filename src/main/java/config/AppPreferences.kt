package config

import app.compat.DeviceCompat
import preferences.PreferenceStore

/**
 * The app's stored settings, written from their one reader (appupdate.AppUpdateChecker): the version that the app
 * stored at its last start, read with getCurrent() ("" when none is stored) and written through its store and key.
 */
object AppPreferences {
    val lastVersion = StoredString("lastVersion")

    /** A string kept in the app's preferences under [key]. */
    class StoredString(val key: String) {
        // Opened on each use: the application context is the one of the running process.
        val store: PreferenceStore get() = PreferenceStore(DeviceCompat.requireAppContext())

        fun getCurrent(): String = store.getString(key, "") ?: ""
    }
}
