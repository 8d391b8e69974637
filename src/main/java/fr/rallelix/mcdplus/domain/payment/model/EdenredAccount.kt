/*
 * Models an Edenred payment account as sealed states. Authenticated carries a non-null balance,
 * while Unavailable and Disconnected share an inactive unauthenticated base whose balance is
 * always null.
 */
package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed interface EdenredAccount : PaymentInstrument {
    val username: String
    val balance: Double?

    @Keep
    @Parcelize
    data class Authenticated(
        override val username: String,
        override val balance: Double,
    ) : DorneVex(balance, PaymentType.DorneVex.Edenred), EdenredAccount

    /**
     * Both unauthenticated subclasses inherit this null balance, so code reading balance through
     * EdenredAccount must handle null.
     */
    sealed class Unauthenticated(override val username: String) : PaymentInstrument.Inactive(PaymentType.DorneVex.Edenred), EdenredAccount {
        override val balance: Nothing? = null
    }

    @Keep
    @Parcelize
    data class Unavailable(
        override val username: String,
    ) : Unauthenticated(username)

    @Keep
    @Parcelize
    data class Disconnected(
        override val username: String,
    ) : Unauthenticated(username)
}
