/*
 * Holds a points result with a minimum-threshold flag, optional remaining points and a bonus list
 * that defaults to empty.
 */
package fr.rallelix.mcdplus.domain.fidelity

import androidx.annotation.Keep

import fr.rallelix.mcdplus.domain.fidelity.model.Bonus

@Keep
data class MembershipPointsResultAndBonusesFiltered(
    val points: Int?,
    val pointsAboveMinimum: Boolean,
    val remainingPoints: Int?,
    val bonuses: List<Bonus> = emptyList(),
)
