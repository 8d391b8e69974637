/*
 * Holds a player's user id, gamer tag, avatar and token count.
 */
package playerprofile2

data class PlayerProfile(
    val userId: String,
    val gamerTag: String,
    val avatar: PlayerAvatar,
    val tokensNumber: Int
)
