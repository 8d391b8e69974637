/*
 * Bundles what one ordered exclusivity reward card needs: order id, display model, retrieval
 * result and order status.
 */
package app.exclusivity.reward

import app.compose.logo.ExclusivityRewardUiModel
import app.rewards.order.OrderId
import app.rewards.order.OrderStatus as OrderedExclusivityStatus
import app.rewards.exchange.ExclusivityRewardResult
import app.rewards.exchange.FormRetrieval

data class OrderedExclusivityRewardUiModel(
    val id: OrderId,
    val reward: ExclusivityRewardUiModel,
    val retrieval: ExclusivityRewardResult,
    val status: OrderedExclusivityStatus,
) {
    /**
     * Both conditions are required, so a COMPLETED code retrieval still returns false.
     */
    fun isFormComplete(): Boolean = status == OrderedExclusivityStatus.COMPLETED && retrieval is FormRetrieval
}
