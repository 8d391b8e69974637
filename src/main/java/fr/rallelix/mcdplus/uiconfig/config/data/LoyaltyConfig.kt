/*
 * Serializable loyalty entry pairing a name with a URL and an optional environment name,
 * selectable as an AppConfig.
 */
package fr.rallelix.mcdplus.uiconfig.config.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class LoyaltyConfig(
    override var name: String,
    val url: String,
    val environmentNameCS: String = "",
    override var selected: Boolean = false
) : AppConfig()
