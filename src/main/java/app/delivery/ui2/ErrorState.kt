/*
 * Singleton error state for the card-state hierarchy, where equality accepts any ErrorState
 * instance and the hash code is fixed.
 */
package app.delivery.ui2

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
object ErrorState : CardStateBase() {

    override fun toString(): String {
        return "Error"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ErrorState
    }

    override fun hashCode(): Int {
        return -770748631
    }
}
