package fr.rallelix.mcdplus.data.gamecenter.loyalty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The error code of a token conversion's answer (TokenConversionResultDto): CODE_OK when the
 * points became game tokens; UNKNOWN is what a missing code reads as.
 */
@Serializable
@Keep
enum class TokenConversionErrorCodeDto {
    CODE_OK,
    UNKNOWN,
}
