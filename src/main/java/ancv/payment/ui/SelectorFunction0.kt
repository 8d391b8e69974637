/*
 * Wraps a zero-argument function and maps its result by selector: 0 and 1 read Login fields, 2
 * casts to Login, 4 tests for TransactionInProgress, and 3 or any other value calls source and
 * returns Unit.
 */
package ancv.payment.ui

import app.quanofen.payment.AncvPaymentState.Login
import app.quanofen.payment.TransactionInProgress

class SelectorFunction0(
    val selector: Int,
    val source: Function0<Any?>
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.selector) {
            0 -> (source.invoke() as Login).isValidationReady
            1 -> (source.invoke() as Login).canSaveIdentifier
            2 -> source.invoke() as Login
            3 -> {
                source.invoke()
                Unit
            }
            4 -> source.invoke() is TransactionInProgress
            else -> {
                source.invoke()
                Unit
            }
        }
    }
}
