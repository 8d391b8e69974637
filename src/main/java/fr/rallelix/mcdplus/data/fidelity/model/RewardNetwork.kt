/*
 * Holds a reward's JSON fields. id, membershipId, createdAt and nbPoints must be present, while a
 * missing label, date or list falls back to null or an empty list.
 */
package fr.rallelix.mcdplus.data.fidelity.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class RewardNetwork(
    val id: Int,
    val label: String? = null,
    val membershipId: Int,
    val createdAt: String,
    val expiresAt: String? = null,
    val usedAt: String? = null,
    val nbPoints: Int,
    val burnProducts: List<ProductNetwork> = emptyList(),
    val restaurants: List<String> = emptyList(),
    val channels: List<String> = emptyList(),
    val consumption: List<RewardConsumptionNetwork> = emptyList(),
)
