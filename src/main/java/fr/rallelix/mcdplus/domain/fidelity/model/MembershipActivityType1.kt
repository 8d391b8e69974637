/*
 * Returns the absolute value of any amount, so -5 and 5 both become 5.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlin.math.abs

internal object MembershipActivityType1 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return abs(value)
    }
}
