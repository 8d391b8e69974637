/*
 * Singleton loading state for the card-state hierarchy, where equality accepts any LoadingState
 * instance and the hash code is fixed.
 */
package app.delivery.ui2

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
object LoadingState : CardStateBase() {

    override fun toString(): String {
        return "Loading"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is LoadingState
    }

    override fun hashCode(): Int {
        return -139421155
    }
}
