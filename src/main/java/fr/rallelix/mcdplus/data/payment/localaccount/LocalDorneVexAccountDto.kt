package fr.rallelix.mcdplus.data.payment.localaccount

import androidx.annotation.Keep
import app.flow.UserToken
import app.dornevex.AccountDto
import app.dornevex.EdenredAccountDto
import app.dornevex.SwileAccountDto
import auth.UserTokenDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed class LocalDorneVexAccountDto : LocalPaymentAccount() {

    abstract val username: String
    /**
     * May be null. toDorneVexAccountDto then passes a null token on, rather than building an
     * empty one.
     */
    abstract val token: UserTokenDto?

    internal fun toDorneVexAccountDto(): AccountDto =
        when (this) {
            is Edenred -> EdenredAccountDto(
                token = token?.let { UserToken(accessToken = it.accessToken, refreshToken = it.refreshToken) },
                username = username
            )
            is Swile -> SwileAccountDto(
                token = token?.let { UserToken(accessToken = it.accessToken, refreshToken = it.refreshToken) },
                username = username,
                accountId = accountId
            )
        }

    /**
     * The serial name is written into the JSON as the type discriminator, so changing it stops
     * already stored Edenred records from decoding.
     */
    @Serializable
    @SerialName("EDENRED")
    @Keep
    data class Edenred(
        override val username: String,
        override val token: UserTokenDto?,
        override val userId: String,
    ) : LocalDorneVexAccountDto() {
        companion object
    }

    /**
     * Only Swile has an accountId, and its conversion passes it on.
     */
    @Serializable
    @SerialName("SWILE")
    @Keep
    data class Swile(
        override val username: String,
        override val token: UserTokenDto?,
        override val userId: String,
        val accountId: String,
    ) : LocalDorneVexAccountDto() {
        companion object
    }
}
