/*
 * Wraps a serializable list of StatusDto entries, each carrying one campaign state.
 */
package fr.rallelix.mcdplus.data.gamecenter.status

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GameCenterStatusDto(
    val statusList: List<StatusDto>,
)
