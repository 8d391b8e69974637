/*
 * Splits membership histories into three totals, all computed once at construction: positive order
 * amounts, positive booster amounts and negative order amounts.
 */
package fr.rallelix.mcdplus.domain.model

import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistory

data class EarnedAndBurnedPoints(
    private val histories: List<MembershipHistory>,
) {
    /**
     * Only order entries above zero count, so orders of 50, -20 and 30 give 80.
     */
    val earnedPoints = histories
        .filter { it !is MembershipHistory.BoosterHistory }
        .filterIsInstance<MembershipHistory.OrderHistory>()
        .filter { it.totalValue > 0 }
        .sumOf { it.totalValue }

    /**
     * Booster entries at zero or below are dropped.
     */
    val bonusByEarnedPoints = histories
        .filterIsInstance<MembershipHistory.BoosterHistory>()
        .filter { it.totalValue > 0 }
        .sumOf { it.totalValue }

    /**
     * Sums only negative order entries, so the result is zero or below; the same orders give -20.
     */
    val burnedPoints = histories
        .filter { it !is MembershipHistory.BoosterHistory }
        .filterIsInstance<MembershipHistory.OrderHistory>()
        .filter { it.totalValue < 0 }
        .sumOf { it.totalValue }
}
