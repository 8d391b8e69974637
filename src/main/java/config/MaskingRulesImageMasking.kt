/*
 * Image masking rules: an app string list, empty by default, and a maskAllImages flag that stays
 * null when absent.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesImageMasking(
    val app: List<String> = emptyList(),
    val maskAllImages: Boolean? = null
)
