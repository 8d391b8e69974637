/*
 * Resolves a setting against the registered repositories, where the lowest size() acts as highest
 * priority. With the shown sizes (LocalOverrides 0, FeatureFlags 1, SharedPrefsFeatureSource 2), a
 * local override beats a remote key, and a remote key beats shared preferences. If no repository
 * contains the setting, its defaultValue is returned. refreshAllInstances starts remote fetches
 * whose completion is handled by RemoteFetchListener.
 */
package featureflags

import com.google.android.gms.tasks.Task
import java.util.concurrent.CopyOnWriteArrayList

object FeatureFlagRegistry {
    val instances: CopyOnWriteArrayList<SettingsRepository> = CopyOnWriteArrayList()

    fun isFeatureEnabled(feature: Setting): Boolean =
        instances
            .filter {
                it.contains(feature)
            }
            .minByOrNull {
                it.size()
            }
            ?.isChanged(feature)
            ?: feature.defaultValue


    /**
     * Refreshes all instances of [SettingsRepository] that also happen to be [SettingsMarker]
     */
    fun refreshAllInstances() {
        instances
            .filterIsInstance<SettingsMarker>()
            .forEach { flags ->
                val fl = (flags as FeatureFlags)

                // Developer mode accepts cached values up to 60 seconds old; otherwise up to 21600
                // seconds (six hours).
                val flagFreshnessTimeSecs = when {
                    fl.isDeveloperMode -> FeatureFlags.DEBUG_FETCH_INTERVAL
                    else -> FeatureFlags.MAX_FETCH_INTERVAL
                }

                val fetchTask: Task<Void> =
                    fl.firebaseConfig.fetch(flagFreshnessTimeSecs)

                // Tag 0 makes the listener activate a successful fetch and then set overrideState.
                fetchTask.addOnCompleteListener(
                    RemoteFetchListener(
                        fl,
                        0
                    )
                )
            }
    }
}
