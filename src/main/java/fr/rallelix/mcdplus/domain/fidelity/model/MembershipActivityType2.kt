/*
 * Forces any amount to zero or below, so 7 and -7 both become -7.
 */
package fr.rallelix.mcdplus.domain.fidelity.model

import kotlin.math.abs

internal object MembershipActivityType2 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -abs(value)
    }
}
