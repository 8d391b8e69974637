package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed interface DorneVexAccount : PaymentInstrument {
    val username: String
    val balance: Double?

    override val type: PaymentType.DorneVex.Account

    /**
     * The only variant with a non-null balance, which it also passes to DorneVex.
     */
    @Keep
    @Parcelize
    data class Authenticated(
        override val username: String,
        override val balance: Double,
        override val type: PaymentType.DorneVex.Account
    ) : DorneVex(balance, type),
        DorneVexAccount

    sealed class Unauthenticated(
        override val username: String,
        override val type: PaymentType.DorneVex.Account
    ) : PaymentInstrument.Inactive(type), DorneVexAccount {

        /**
         * Typed Nothing? so it can only be null; in this hierarchy a non-null balance means
         * Authenticated.
         */
        override val balance: Nothing? = null

        companion object {
            /**
             * An account whose balance can't be read (app.dornevex.DorneVexAccountLoader builds it by this name when
             * the provider refuses the balance): its link no longer works, so it is a disconnected one (inferred:
             * My payment methods opens the provider's login again for it).
             */
            operator fun invoke(username: String, type: PaymentType.DorneVex.Account): Unauthenticated =
                Disconnected(username, type)
        }
    }

    @Keep
    @Parcelize
    data class Unavailable(
        override val username: String,
        override val type: PaymentType.DorneVex.Account
    ) : Unauthenticated(username, type)

    @Keep
    @Parcelize
    data class Disconnected(
        override val username: String,
        override val type: PaymentType.DorneVex.Account
    ) : Unauthenticated(username, type)
}
