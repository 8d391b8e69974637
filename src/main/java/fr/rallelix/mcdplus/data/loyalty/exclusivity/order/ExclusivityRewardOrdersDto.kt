/*
 * Wraps the decoded customerOrders list; toEntity maps each entry in order, so an empty list gives
 * an empty result.
 */
package fr.rallelix.mcdplus.data.loyalty.exclusivity.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import rewardorder.RewardOrder

@Serializable
@Keep
data class ExclusivityRewardOrdersDto(
    val customerOrders: List<ExclusivityRewardOrderDto>,
) {

    internal fun toEntity(): List<RewardOrder> = customerOrders.map { it.toEntity() }
}
