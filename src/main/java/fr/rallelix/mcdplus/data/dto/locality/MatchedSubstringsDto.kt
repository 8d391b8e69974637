/*
 * Deserializable holder of matched ranges, grouped under four JSON keys, two of them mapped from
 * snake_case names.
 */
package fr.rallelix.mcdplus.data.dto.locality

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to empty lists, never null.
 */
@Serializable
@Keep
data class MatchedSubstringsDto(
    @SerialName("admin_1")
    val admin1: List<SubstringRange> = emptyList(),
    @SerialName("postal_town")
    val postalTown: List<SubstringRange> = emptyList(),
    val name: List<SubstringRange> = emptyList(),
    val description: List<SubstringRange> = emptyList()
)
