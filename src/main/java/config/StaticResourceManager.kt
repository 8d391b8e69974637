/*
 * Serializable switch plus endpoint; when absent they default to off and empty.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class StaticResourceManager(
        val enabled: Boolean = false,
        val endpoint: String = ""
)
