package app.ui2

import featureflags.AppUpdateType
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlags
import featureflags.IntFlag
import featureflags.JsonListType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Reads remote config values (the Remote Config source registered in FeatureFlagRegistry).
 */
object FeatureConfigResolver {
    /**
     * The value of [key] as its type says (IntFlag: Long), or null when no Remote Config source is
     * registered or it holds no value under the key.
     */
    fun resolveConfigValue(key: AppUpdateType): Any? {
        val remote = FeatureFlagRegistry.instances.filterIsInstance<FeatureFlags>().firstOrNull() ?: return null
        val config = remote.firebaseConfig
        if (key.key !in config.all) return null
        return when (key.type) {
            is IntFlag -> config.getLong(key.key)
            // A JSON list of the type's class, read with its serializer.
            is JsonListType<*> ->
                Json.decodeFromString(ListSerializer(serializer(key.type.kClass.java)), config.getString(key.key))
            else -> throw IllegalArgumentException("No reader for ${key.type} values")
        }
    }
}
