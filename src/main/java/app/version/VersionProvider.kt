package app.version

import fr.rallelix.mcdplus.domain.model.AppVersion

/**
 * Gives the installed app's version (name and code). app.startup.AppVersionProvider reads it from the
 * package manager; the account screen shows it under the menu.
 */
interface VersionProvider {
    fun getAppVersion(): AppVersion
}
