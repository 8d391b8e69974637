package ui.payment.card

import app.ui.components.DeliveryCguParams

/**
 * Whatever the kind or throwable, invoking this always calls target.dismiss().
 */
class ErrorDismissHandler(
    @JvmField val target: DeliveryCguParams,
    @JvmField val kind: Int,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (kind) {
            0 -> target.dismiss()
            1 -> target.dismiss()
            2 -> target.dismiss()
            else -> target.dismiss()
        }
    }
}
