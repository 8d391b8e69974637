package preferences

import android.content.Context
import android.content.SharedPreferences
import app.compat.DeviceCompat

/**
 * Base of the stores kept in a shared preferences file of their own, named [name] (the geofence
 * store keeps its state in "geofencing"). The file is opened on first use, once the application
 * context is set.
 */
open class PreferenceProvider(val name: String) {
    val preferences: SharedPreferences by lazy {
        DeviceCompat.requireAppContext().getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
