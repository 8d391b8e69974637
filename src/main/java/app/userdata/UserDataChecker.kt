package app.userdata

import app.compat.DeviceCompat
import app.environment.AppVersion2
import app.environment.EnvironmentHolder

class UserDataChecker(val dataSource: AppVersion2) {
    // True when nothing is stored yet but the old preferences file still holds entries.
    fun hasSavedData(): Boolean {
        // Legacy preferences are consulted only while no id is stored; once an id exists this is
        // always false.
        if (EnvironmentHolder.instance.storedId().length == 0) {
            // Mode 0 is private mode; a preferences file that was never written reads as empty,
            // giving false.
            return DeviceCompat.requireAppContext()
                .getSharedPreferences("com.mc.mcdonalds.gomcdo.sharedprefs", 0).getAll()
                .isNotEmpty()
        }
        return false
    }
}
