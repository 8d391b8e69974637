package app.ui2

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import app.order.recap2.isFinished

abstract class OrderIcons : m6.y0_2 {
    override fun a() {}

    override fun b() {}
}

/**
 * Paid and ready orders get bag or plate by click and collect, finished ones burger, others
 * spatula.
 */
fun Order.getOrderIcon() = if (status == OrderStatus.PAID && preparationStatus == OrderPreparationStatus.READY) {
    if (isClickAndCollect) R.raw.bag else R.raw.plate
} else if (isFinished()) {
    R.raw.burger
} else {
    R.raw.spatula
}

/**
 * Writes an object argument of the operation that was pushed last.
 */
fun setObjectAt(operations: b3.m0_2, index: Int, value: Any?) {
    // Worked example: g = 10 and a last entry c of 3 put index 1 at slot 8.
    operations.f[operations.g - operations.b[operations.c - 1].c + index] = value
}

/**
 * Writes two object arguments of the operation that was pushed last.
 */
fun setObjectsAt(operations: b3.m0_2, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
    // The same offset is applied to both indices, so each is relative to the last pushed entry.
    val base = operations.g - operations.b[operations.c - 1].c
    val args = operations.f
    args[index + base] = value
    args[base + otherIndex] = otherValue
}
