/*
 * Serializable full-masking lists under app, sdk and flutterPlugin; each is nullable and defaults
 * to empty when absent.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesFullMasking(
    val app: List<String>? = emptyList(),
    val sdk: List<String>? = emptyList(),
    val flutterPlugin: List<String>? = emptyList()
)
