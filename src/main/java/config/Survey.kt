/*
 * Serializable survey entry with identifiers, display settings, a creation epoch time, a targeting
 * rate and a list of targeting rules. Every field has a default, so any of them may be absent.
 */
package config

import kotlinx.serialization.Serializable

@Serializable
internal data class Survey(
        val id: Int = 0,
        val uuid: String = "",
        val displayType: String = "",
        val url: String = "",
        val createdEpochTime: Long = 0L,
        val persistCondition: String = "",
        val targetingRate: Float = 0.0f,
        val targeting: List<SurveyTargeting> = emptyList()
)
