/*
 * Holds what the game center screen shows: whether the player profile is visible, the profile
 * itself or null, and the list of games. Equality and hashing use all three fields, so two
 * instances built from the same values compare and hash alike.
 */
package app.home.actions

import app.teaser.GameInfo
import app.tracking.TextUtilsKt.concat

class GameCenterUiModel(
    val isPlayerProfileVisible: Boolean,
    val playerProfileUiModel: PlayerProfileUiModel?,
    val games: List<GameInfo>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameCenterUiModel) return false
        if (isPlayerProfileVisible != other.isPlayerProfileVisible) return false
        if (playerProfileUiModel != other.playerProfileUiModel) return false
        if (games != other.games) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isPlayerProfileVisible.hashCode()
        // A null profile adds 0 here, so a state without a profile still hashes steadily; games
        // uses List.hashCode, which depends on element order.
        result = 31 * result + (playerProfileUiModel?.hashCode() ?: 0)
        result = 31 * result + games.hashCode()
        return result
    }

    override fun toString(): String {
        return concat(
            StringBuilder()
                .append("GameCenterUiModel(isPlayerProfileVisible=")
                .append(isPlayerProfileVisible)
                .append(", playerProfileUiModel=")
                .append(playerProfileUiModel)
                .append(", games="),
            games,
            ")",
        )
    }
}
