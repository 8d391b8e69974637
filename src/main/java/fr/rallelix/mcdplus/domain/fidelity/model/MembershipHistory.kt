/*
 * Models a membership history entry as a sealed set of four variants. Each variant carries a
 * creation time and an integer total. Only the booster and order variants add detail of their own.
 * A `when` over MembershipHistory can therefore cover every case without an else branch.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import java.time.ZonedDateTime

sealed class MembershipHistory {
    abstract val createdAt: ZonedDateTime
    abstract val totalValue: Int

    data class ExpirationHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int
    ) : MembershipHistory()

    /**
     * Nothing here checks that totalValue equals the sum of the boosters' values.
     */
    data class BoosterHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
        val boosters: List<MembershipBooster>
    ) : MembershipHistory()

    data class SavHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int
    ) : MembershipHistory()

    /**
     * Both restaurantName and channel may be null, so readers must handle their absence.
     */
    data class OrderHistory(
        override val createdAt: ZonedDateTime,
        override val totalValue: Int,
        val restaurantName: String?,
        val channel: MembershipHistoryChannel?
    ) : MembershipHistory()
}
