/*
 * Sealed active payment instrument that carries a balance, with its type narrowed to
 * PaymentType.DorneVex.
 */
package fr.rallelix.mcdplus.domain.payment.model

import androidx.annotation.Keep

@Keep
sealed class DorneVex(open val balance: Double, override val type: PaymentType.DorneVex) :
    PaymentInstrument.Active(type)
