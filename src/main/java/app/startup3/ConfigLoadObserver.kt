/*
 * Lifecycle observer for startup config work. On create it invokes the consent manager. On each
 * resume it may report the allowed-version state, and it replaces a stored configuration older
 * than a week with an empty one. It then fetches the remote configuration asynchronously. The
 * expiry check and any save run synchronously, so they finish before the fetch is launched.
 */
package app.startup3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bootstrap.StartupHolder
import app.configloader.ConfigLoadObserver2
import app.preferences.PreferenceKey
import app.reporting.ReportSettings
import app.timing.ConfigTimer
import config.ClientVersions
import config.InAppConfig
import config.JsonHolder
import config.ProjectConfiguration
import config.ProjectFeatures
import config.ProjectSettings
import config.RootConfig
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * Refreshes the project configuration on resume and reports the allowed version when log recording is on.
 */
class ConfigLoadObserver(private val holder: StartupHolder) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        holder.consentManager.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        val configSource = holder.configSource

        // The report is sent only when the log_recording_status feature is enabled; a missing
        // timestamp is reported as 0.
        if (configSource.isFeatureEnabled("log_recording_status")) {
            val updatedAt = configSource.preferences.sharedPreferences.getLong("RAW_CONFIGURATION_UPDATED_AT", 0L)
            ReportSettings.report(
                "Version allowed",
                mapOf(
                    "blockedVersions" to (configSource.getProjectConfig()?.clientVersions?.blockedVersions?.joinToString("/") ?: ""),
                    "etag" to configSource.etag.replace("\"", ""),
                    "configTimesamp" to updatedAt
                )
            )
            ConfigSource.logger.info("Version allowed logged")
        }

        val logReporter = holder.reporting.logReporter
        // A new loader with a fresh timer is built on every resume.
        val loader = ConfigLoadObserver2(configSource, logReporter, ConfigTimer())
        val etagValue = holder.etagValue
        val packageName = holder.application.packageName
        val consentManager = holder.consentManager

        val source = loader.configSource
        val now = System.currentTimeMillis()
        // Configurations older than one week are dropped
        if (now - source.preferences.getLong(PreferenceKey.RAW_CONFIGURATION_UPDATED_AT, now) >= 604800000L) {
            loader.logger.info("Config expired, replacing with an empty config until we fetch a new one")
            source.etag = ""
            val emptyConfig = RootConfig(
                InAppConfig(
                    ProjectConfiguration(ProjectSettings(), ProjectFeatures(), ClientVersions(), emptyList())
                )
            )
            // Either serialization exception yields null, so nothing is saved and only a log line
            // records the failure.
            val json = try {
                JsonHolder.json.encodeToString(RootConfig.serializer(), emptyConfig)
            } catch (e: SerializationException) {
                JsonHolder.logger.error("Failed to serialise JSON project configuration as Json", e)
                null
            } catch (e: IllegalArgumentException) {
                JsonHolder.logger.error("Failed to serialise JSON project configuration as Json", e)
                null
            }
            if (json != null) {
                source.saveConfiguration(json)
            } else {
                ConfigSource.logger.info("Can not create empty config")
            }
        }

        // The config URL is specific to this app's package name.
        val url = "https://mobile-production.content-square.net/android/config/v2/$packageName.json"
        // The fetch runs in the loader's scope, so onResume returns before the config arrives.
        loader.scope.launch {
            loader.fetchConfig(url, etagValue, packageName, consentManager)
        }
    }
}
