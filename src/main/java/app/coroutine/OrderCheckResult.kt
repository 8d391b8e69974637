/*
 * Result of checking an order: validity, error messages and non-purchasable products.
 */
package app.coroutine

import app.ui2.CheckResult
import fr.rallelix.mcdplus.domain.order.model.Order

data class OrderCheckResult(
    val valid: Boolean,
    val order: Order,
    val errors: List<String>,
    val notPurchasableProducts: List<String>
) : CheckResult()
