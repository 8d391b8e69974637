/*
 * A Parcelize payment error that carries the account it concerns.
 */
package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisconnectedAccount(val type: PaymentType.DorneVex.Account) : PaymentError()
