/*
 * Applies the same rule as MembershipActivityType2: 7 and -7 both give -7.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlin.math.abs

internal object MembershipActivityType3 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -abs(value)
    }
}
