/*
 * Lists the campaign states that a serialized game center status can hold; @Keep keeps shrinking
 * from renaming them.
 */
package fr.rallelix.mcdplus.data.gamecenter.status

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class GameCampaignStatusDto {
    OPEN,
    CLOSED_BURN,
    CLOSED,
    OPENING_SOON,
}
