/*
 * Serializable in-app settings; absent fields decode as disabled with an empty activationKey.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class InAppConfig(
    val activationKey: String = "",
    val enabled: Boolean = false
)
