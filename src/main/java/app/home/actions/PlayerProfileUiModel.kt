/*
 * Holds the player's gamer tag, avatar and token count for the game center, compared and hashed
 * field by field.
 */
package app.home.actions

import app.di.StringFormatter.appendAndClose as finishWithInt
import playerprofile2.PlayerAvatar

class PlayerProfileUiModel(
    val gamerTag: String,
    val avatar: PlayerAvatar,
    val availableTokensNumber: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerProfileUiModel) return false
        if (gamerTag != other.gamerTag) return false
        if (avatar != other.avatar) return false
        return availableTokensNumber == other.availableTokensNumber
    }

    override fun hashCode(): Int {
        var result = gamerTag.hashCode()
        result = 31 * result + avatar.hashCode()
        // Integer.hashCode gives the count itself, so a count of 4 adds exactly 4 after the two
        // multiplications by 31.
        result = 31 * result + Integer.hashCode(availableTokensNumber)
        return result
    }

    /**
     * The token count is left out of the chain and is handed to finishWithInt as its own argument,
     * together with the closing ")".
     */
    override fun toString(): String =
        finishWithInt(
            StringBuilder()
                .append("PlayerProfileUiModel(gamerTag=")
                .append(gamerTag)
                .append(", avatar=")
                .append(avatar)
                .append(", availableTokensNumber="),
            ")",
            availableTokensNumber,
        )
}
