/*
 * Reads boolean flags from private shared preferences, defaulting to each setting's defaultValue.
 * Because contains is always true and size is 2, it answers for every setting that no
 * higher-priority repository contains.
 */
package featureflags

import android.content.Context
import app.compat.DeviceCompat

class SharedPrefsFeatureSource : SettingsRepository {
    /**
     * The application context must be available when an instance is constructed.
     */
    private val preferences =
        DeviceCompat.requireAppContext().getSharedPreferences(
            "runtime.featureflags",
            Context.MODE_PRIVATE
        )

    override fun size(): Int = 2

    override fun contains(feature: Setting): Boolean = true

    override fun isChanged(feature: Setting): Boolean =
        feature.key.let { key ->
            preferences.getBoolean(key, feature.defaultValue)
        }
}
