/*
 * Holds one reward order as decoded by kotlinx.serialization and turns it into the domain
 * RewardOrder; orderDate, loyaltyPoints and failureReason are read in but left out of that
 * mapping.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.rewards.Id
import app.rewards.order.OrderId
import app.rewards.order.OrderStatus
import rewardorder.RewardOrder
import app.rewards.exchange.CodeRetrieval
import app.rewards.exchange.FormRetrieval

@Serializable
@Keep
data class ExclusivityRewardOrderDto(
    val id: String,
    val rewardId: String,
    val orderDate: String,
    val loyaltyPoints: Int = 0,
    val rewardCode: String? = null,
    val partnerUrl: String? = null,
    val status: RewardOrderStatusDto? = null,
    val failureReason: RewardOrderFailureReasonDto? = null,
) {

    /**
     * A missing status falls back to OrderStatus.INITIALIZED rather than failing.
     */
    internal fun toEntity(): RewardOrder =
        RewardOrder(
            id = OrderId(id),
            rewardId = Id(rewardId),
            status = status?.toEntity() ?: OrderStatus.INITIALIZED,
            retrieval = if (rewardCode != null) {
                // A non-null rewardCode picks a code retrieval, else a form retrieval; in both, a
                // missing partnerUrl becomes an empty url.
                CodeRetrieval(
                    code = rewardCode,
                    url = partnerUrl ?: ""
                )
            } else {
                FormRetrieval(
                    url = partnerUrl ?: ""
                )
            },
        )
}
