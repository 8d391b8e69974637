/*
 * Serializable local payment account holding a username, an optional user token and the owning
 * user id, convertible into an EdenredAccountDto.
 */
package fr.rallelix.mcdplus.data.payment.localaccount

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.auth.UserTokenDto
import kotlinx.serialization.Serializable
import o00.EdenredTokenDto
import qy.EdenredAccountDto

@Keep
@Serializable
data class LocalEdenredAccountDto(
    val username: String,
    val token: UserTokenDto?,
    override val userId: String,
) : LocalPaymentAccount() {

    internal fun toEdenredAccountDto(): EdenredAccountDto {
        // A null token gives a null EdenredTokenDto; otherwise its value and type carry over
        // unchanged.
        val tokenDto = token?.let { EdenredTokenDto(it.tokenValue, it.tokenType) }
        return EdenredAccountDto(tokenDto, username)
    }
}
