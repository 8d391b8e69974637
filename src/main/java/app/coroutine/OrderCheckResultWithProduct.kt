/*
 * Same shape as OrderCheckResult, but its non-purchasable product list stays mutable after
 * construction.
 */
package app.coroutine

import app.ui2.CheckResult
import fr.rallelix.mcdplus.domain.order.model.Order

data class OrderCheckResultWithProduct(
    val valid: Boolean,
    val order: Order,
    val errors: List<String>,
    val notPurchasableProducts: MutableList<String>
) : CheckResult()
