package app.userdata

import android.content.Context
import app.compat.DeviceCompat
import app.environment.AppVersion2
import app.environment.EnvironmentHolder

class UserDataChecker(val dataSource: AppVersion2) {
    // True when nothing is stored yet but the old preferences file still holds entries.
    fun hasSavedData(): Boolean {
        // Legacy preferences are consulted only while no id is stored; once an id exists this is
        // always false.
        if (EnvironmentHolder.instance.storedId().length == 0) {
            // A preferences file that was never written reads as empty, giving false.
            return DeviceCompat.requireAppContext()
                .getSharedPreferences("com.mc.mcdonalds.gomcdo.sharedprefs", Context.MODE_PRIVATE).getAll()
                .isNotEmpty()
        }
        return false
    }
}
