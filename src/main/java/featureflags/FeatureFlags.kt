/*
 * Exposes Firebase Remote Config as a settings repository, reading each setting's key as a
 * boolean. Construction sets a minimum fetch interval and starts a fetch. RemoteFetchListener (tag
 * 1) then activates the fetched values and marks overrideState true. refreshAndWait does the same
 * fetch-and-activate sequence inline, suspending until both tasks finish.
 */
package featureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import logging.AppLog
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import kotlinx.serialization.json.Json as JsonParser
import java.util.concurrent.TimeUnit

class FeatureFlags(val isDeveloperMode: Boolean) : SettingsRepository, SettingsMarker, KoinComponent {
    companion object {
        internal val TAG = FeatureFlags::class.java.canonicalName ?: ""

        /**
         * These two are freshness limits passed to fetch by
         * FeatureFlagRegistry.refreshAllInstances: 21600 and 60 seconds.
         */
        internal val MAX_FETCH_INTERVAL: Long = TimeUnit.HOURS.toSeconds(6)
        internal val DEBUG_FETCH_INTERVAL: Long = TimeUnit.MINUTES.toSeconds(1)
        /**
         * Both minimum intervals evaluate to 1 second, so developer mode does not change the
         * interval set in init.
         */
        private val MIN_FETCH_INTERVAL: Long = TimeUnit.SECONDS.toSeconds(1)
        private val DEVELOPER_MIN_FETCH_INTERVAL: Long = TimeUnit.SECONDS.toSeconds(1)
    }

    internal val overrideState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    internal val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Resolved through Koin during construction, so a Koin context must already be started; see
     * getKoin.
     */
    private val flagRepository = get<JsonParser>()

    /**
     * Priority 1 in the registry: below LocalOverrides (0), above SharedPrefsFeatureSource (2).
     */
    override fun size() = 1

    /**
     * True only when the key exists in the config's active key/value map.
     */
    override fun contains(feature: Setting): Boolean =
        feature.key.let { key -> key in firebaseConfig.getAll() }

    override fun isChanged(feature: Setting): Boolean =
        firebaseConfig.getBoolean(feature.key)

    suspend fun refreshAndWait() {
        // A freshness limit of 0 asks for values newer than any cached fetch.
        val fetchTask = firebaseConfig.fetch(0)

        fetchTask.await() // suspends until the returned task is completed -- effectively the same as fetchTask.addOnCompleteListener, but allowing us to write it in familiar sequential code vs. chaining callbacks
        firebaseConfig.activate().await()

        // Signals the same state change as the activation listeners (tags 2 and 3).
        overrideState.update { true }

        AppLog.logger.log(FeatureFlags.TAG, "refreshFeatureFlagsAndWait")
    }

    /**
     * Runs after the property initializers above it, so firebaseConfig is already assigned here.
     */
    init {
        val intervalSecs = if (isDeveloperMode) DEVELOPER_MIN_FETCH_INTERVAL else MIN_FETCH_INTERVAL

        FirebaseRemoteConfigSettings.Builder()
            .apply {
                setMinimumFetchIntervalInSeconds(intervalSecs)
            }
            .build()
            .let { settings ->
                firebaseConfig.setConfigSettingsAsync(settings)
            }

        // The no-argument fetch uses the config's own minimum fetch interval setting.
        val fetchTask: Task<Void> = firebaseConfig.fetch()

        fetchTask.addOnCompleteListener(RemoteFetchListener(this, 1))
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
