/*
 * Holds a player profile decoded with kotlinx.serialization and turns it into a playerprofile2
 * PlayerProfile through toEntity, which reads the private avatar lookup; only the reference, tag,
 * token count and avatar pass on.
 */
package fr.rallelix.mcdplus.data.gamecenter.player

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import playerprofile2.PlayerAvatar
import playerprofile2.PlayerProfile

/**
 * No property has a default, so decoding fails when any field is absent from the input.
 */
@Serializable
@Keep
data class PlayerProfileDto(
    val customerRef: String,
    val gamerTag: String,
    val avatarId: Int,
    val selectedClubId: Int,
    val availableTokens: List<String>,
    val ordersEarningTokensTodayLimitReached: Boolean,
    val tokensBurntTodayLimitReached: Boolean,
    val ordersEarningTokensToday: Int,
    val tokensBurntToday: Int,
    val ordersEarningTokensUntilTodayLimit: Int,
    val tokensToBurnUntilTodayLimit: Int
) {
    // Unknown avatar ids fall back to GRIMACE
    private val avatar: PlayerAvatar
        get() = when (avatarId) {
            // Id 1 and any id outside 1 to 8, such as 0 or 9, both give GRIMACE.
            1 -> PlayerAvatar.GRIMACE
            2 -> PlayerAvatar.OFFICER_BIG_MAC
            3 -> PlayerAvatar.NUGGET
            4 -> PlayerAvatar.FRY_FRIENDS
            5 -> PlayerAvatar.MAYOR
            6 -> PlayerAvatar.MC_NUGGET_BUDDIES
            7 -> PlayerAvatar.HAMBURGLAR
            8 -> PlayerAvatar.BIRDIE
            else -> PlayerAvatar.GRIMACE
        }

    /**
     * tokensNumber is the size of availableTokens, so three entries give 3 whatever they contain;
     * the daily limit fields are not carried over.
     */
    internal fun toEntity(): PlayerProfile = PlayerProfile(
        userId = customerRef,
        gamerTag = gamerTag,
        tokensNumber = availableTokens.size,
        avatar = avatar,
    )
}
