/*
 * Extension helpers for reward checks and order amount limits.
 */
@file:JvmName("OrderKt")

package fr.rallelix.mcdplus.domain.order.model

fun List<OrderCard>.anyRewards(): Boolean = any { it.order.hasRewards }
fun Order.containsRewardRef(list: List<OrderItem>?): Boolean =
    !list.isNullOrEmpty() &&
        (list.any { it.rewardRef != null } || list.any { containsRewardRef(it.items) })
/**
 * Null amounts count as zero: 12.5 of items with a max of 10.0 gives 2.5.
 */
fun Order.maxAmountDifference(): Double = (itemsAmount ?: 0.0) - (maxOrderAmount ?: 0.0)
