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

/** [TokenConversionResultDto.isValid] read as a property, as app.state.DtoMapper kind 19 reads it. */
internal val TokenConversionResultDto.isValid: Boolean
    get() = isValid()
