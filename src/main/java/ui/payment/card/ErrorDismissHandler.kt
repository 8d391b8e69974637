package ui.payment.card

import app.ui.components.DeliveryCguParams

/**
 * Whatever the kind or throwable, invoking this always calls target.clear().
 */
class ErrorDismissHandler(
    @JvmField val target: DeliveryCguParams,
    @JvmField val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (kind) {
            0 -> target.clear()
            1 -> target.clear()
            2 -> target.clear()
            else -> target.clear()
        }
    }
}
