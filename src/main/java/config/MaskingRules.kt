/*
 * Serializable masking rules in three groups: full, text and image. Each group is nullable, so
 * readers must handle null as well as the defaults.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRules(
    val fullMasking: MaskingRulesFullMasking? = MaskingRulesFullMasking(),
    val textMasking: List<MaskingRulesTextMasking>? = emptyList(),
    val imageMasking: List<MaskingRulesImageMasking>? = emptyList()
)
