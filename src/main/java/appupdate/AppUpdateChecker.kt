/*
 * Sorts each launch into one of four cases (update seen from saved user data, version change,
 * fresh install, or unchanged version), tracks the matching analytics event, then stores the
 * current version name. The when branches are tested in order, so saved data wins over the version
 * comparison. The version is written only after the check because the comparison must read the
 * value left by the previous launch.
 */
package appupdate

import android.content.SharedPreferences

import analytics.AnalyticsTracker

import config.AppPreferences

import events.FreshInstallEvent
import events.PsUpdateEvent
import events.UaUpdateEvent

import logging.Logger as Logging

import app.userdata.UserDataChecker

// Classe pour gérer la vérification de la version
class AppUpdateChecker(
    val dataSource: UserDataChecker,
    val events: AnalyticsTracker
) {
    fun checkForUpdate() {
        Logging.d("Check is app has been updated")
        val versionHolder = dataSource.dataSource

        when {
            dataSource.hasSavedData() -> {
                Logging.d("Check is app has been updated : UA")
                events.track(UaUpdateEvent)
            }
            // Needs a non-empty stored version: with "1.0" stored and "1.1" current, PsUpdateEvent
            // is tracked.
            versionHolder.versionName != AppPreferences.lastVersion.getCurrent() && AppPreferences.lastVersion.getCurrent().isNotEmpty() -> {
                Logging.d("Check is app has been updated : PS")
                events.track(PsUpdateEvent)
            }
            // Reached only after the first branch failed, so no saved data exists here.
            AppPreferences.lastVersion.getCurrent().isEmpty() && !dataSource.hasSavedData() -> {
                Logging.d("Check is app has been updated : Fresh install")
                events.track(FreshInstallEvent)
            }
            else -> {
                Logging.d("Check is app has been updated : Same")
            }
        }

        // Enregistre la version actuelle pour la prochaine vérification
        val preference = AppPreferences.lastVersion
        val editor: SharedPreferences.Editor =
            preference.store.edit().putString(preference.key, versionHolder.versionName)
        // apply() writes in the background; the next call compares against this value.
        editor.apply()
    }

}
