/*
 * Holds a required, non-null list of integer membership ids for JSON.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LoyaltyProgramDeletionDto(
    val membershipIds: List<Int>
)
