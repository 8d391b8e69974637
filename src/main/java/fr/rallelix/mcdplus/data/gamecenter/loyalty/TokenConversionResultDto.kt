package fr.rallelix.mcdplus.data.gamecenter.loyalty

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TokenConversionResultDto(
    val errorCode: TokenConversionErrorCodeDto? = TokenConversionErrorCodeDto.UNKNOWN,
) {
    /**
     * Only CODE_OK passes, so a missing, null or unrecognised error code makes the result invalid.
     */
    internal fun isValid(): Boolean = errorCode == TokenConversionErrorCodeDto.CODE_OK
}
