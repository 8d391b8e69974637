/*
 * Picks a raw icon resource for an order from its payment and preparation state.
 */
package app.ui2

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import app.order.recap2.isFinished

/**
 * The paid-and-ready check comes first, so such an order gets bag (click-and-collect) or plate and
 * never reaches the isFinished test.
 */
fun Order.getOrderIcon() = if (status == OrderStatus.PAID && preparationStatus == OrderPreparationStatus.READY) {
    if (isClickAndCollect) R.raw.bag else R.raw.plate
} else if (isFinished()) {
    R.raw.burger
} else {
    R.raw.spatula
}
