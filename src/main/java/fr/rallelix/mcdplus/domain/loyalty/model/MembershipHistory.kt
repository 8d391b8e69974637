/*
 * Models loyalty membership history entries as a closed set of immutable data classes, each with a
 * zoned creation time and an integer total value; because the parent is sealed, a when over the
 * entries can cover every kind without an else branch.
 */
package fr.rallelix.mcdplus.domain.loyalty.model

import java.time.ZonedDateTime

sealed class MembershipHistory {

    abstract val createdAt: ZonedDateTime

    abstract val totalValue: Int

    /**
     * Only booster and order entries carry a restaurant name, and it may be null in both.
     */
    data class BoosterHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
        val boosters: List<MembershipBooster>,
        val restaurantName: String?,
    ) : MembershipHistory()

    data class ExpirationHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
    ) : MembershipHistory()

    data class OrderHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
        val restaurantName: String?,
        val channel: MembershipHistoryChannel?,
    ) : MembershipHistory()

    data class ExclusivityRewardOrderHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
    ) : MembershipHistory()

    data class SavHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
    ) : MembershipHistory()

    data class TokenConversionHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
    ) : MembershipHistory()
}
