/*
 * Masking options; both fields accept explicit nulls, and omitted keys fall back to false and an
 * empty list.
 */
package config

import com.solraren.android.core.features.config.model.JsonConfig
import kotlinx.serialization.Serializable

@Serializable
data class MaskingRulesTextMaskingMaskOnly(
    val maskInputFields: Boolean? = false,
    val maskedPatterns: List<JsonConfig.MaskingRulesTextMaskedPatterns>? = listOf(),
)
