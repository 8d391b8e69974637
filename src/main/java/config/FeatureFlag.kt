/*
 * Serializable named feature flag with an enabled switch and a minVersion string; no field has a
 * default, so all must be present when decoding.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class FeatureFlag(
    val name: String,
    val minVersion: String,
    val enabled: Boolean
)
