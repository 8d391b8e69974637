package fr.rallelix.mcdplus.data.gamecenter.loyalty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The body of a token conversion (GameCenterApi.convertTokens): the pack of tokens the member buys with points.
 * Written from its one construction, TokenConversionRepository's TokenConversionRequestDto(gameOfTokens) with the
 * pack's id; the field's name is inferred (the packs are the API's "conversions").
 */
@Serializable
@Keep
data class TokenConversionRequestDto(
    val conversionId: String,
)
