/*
 * Serializable pair of nullable integers, radius and eta; both keys are required.
 */
package fr.rallelix.mcdplus.data.restaurant

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GeofencingInfoDto(
    val radius: Int?,
    val eta: Int?,
)
