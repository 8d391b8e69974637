/*
 * Holds nullable point counts, an above-minimum flag and bonuses (empty by default); @Keep shields
 * it from code shrinking.
 */
package fr.rallelix.mcdplus.domain.loyalty

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.loyalty.model.Bonus

@Keep
data class MembershipPointsResultAndBonusesFiltered(
    val points: Int?,
    val pointsAboveMinimum: Boolean,
    val remainingPoints: Int?,
    val bonuses: List<Bonus> = emptyList(),
)
