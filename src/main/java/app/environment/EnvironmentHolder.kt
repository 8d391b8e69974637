package app.environment

import config.AppPreferences

/**
 * What the app has stored of itself, written from its one reader (app.userdata.UserDataChecker): while no id is
 * stored, the saved data of the app it replaces counts. Inferred: the id is the version that the app stores at each
 * start (config.AppPreferences.lastVersion, the one value the app stores of itself), so that saved data counts only
 * before the app's first start.
 */
class EnvironmentHolder {
    fun storedId(): String = AppPreferences.lastVersion.getCurrent()

    companion object {
        val instance = EnvironmentHolder()
    }
}
