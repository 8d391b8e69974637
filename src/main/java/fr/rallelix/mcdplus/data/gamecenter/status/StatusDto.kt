/*
 * Carries one GameCampaignStatusDto; with no default, decoding fails when status is absent.
 */
package fr.rallelix.mcdplus.data.gamecenter.status

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StatusDto(
    val status: GameCampaignStatusDto,
)
