package fr.rallelix.mcdplus.data.gamecenter.loyalty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import loyalty.tokens.LoyaltyTokenPack

/**
 * The game token packs on offer (GameCenterApi.getTokenPacks, "api/gamecenter/loyalty/conversions"). Written:
 * no file holds it; its fields are those of the pack it maps to (loyalty.tokens.LoyaltyTokenPack: what
 * app.state.DtoMapper kind 18 gives for it, the list TokenListLoader sorts), inferred.
 */
@Serializable
@Keep
data class GameTokenPacksDto(
    val conversions: List<GameTokenPackDto> = emptyList(),
) {
    fun toDomain(): List<LoyaltyTokenPack> = conversions.map { it.toDomain() }
}

/** One pack: its id, the loyalty points it costs and the game tokens it gives. */
@Serializable
@Keep
data class GameTokenPackDto(
    val id: String,
    val loyaltyPointsCost: Int,
    val tokenNumber: Int,
) {
    fun toDomain(): LoyaltyTokenPack = LoyaltyTokenPack(id, loyaltyPointsCost, tokenNumber)
}
