/*
 * Account kinds passed as a navigation argument, each turned into its matching DorneVex account
 * payment type.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

@Keep
enum class DorneVexAccountNavArgType {
    EDENRED,
    SWILE,
    ;

    internal fun toPaymentType(): PaymentType.DorneVex.Account =
        when (this) {
            EDENRED -> PaymentType.DorneVex.Edenred
            SWILE -> PaymentType.DorneVex.Swile
        }
}
