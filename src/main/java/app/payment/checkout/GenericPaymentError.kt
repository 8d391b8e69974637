/*
 * A Parcelize singleton error type with fixed equality, hash and text.
 */
package app.payment.checkout

import fr.rallelix.mcdplus.domain.payment.PaymentErrorType
import kotlinx.parcelize.Parcelize

@Parcelize
object GenericPaymentError : PaymentErrorType {
    /**
     * Any instance of the type compares equal, not only this reference.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GenericPaymentError

    override fun hashCode(): Int = 98399952

    override fun toString(): String = "Generic"
}
