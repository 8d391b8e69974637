package screencapture

import loyalty.tokens.LoyaltyTokenPack

/**
 * Comparator whose ordering is selected by [kind]. Only the orderings some project file in the build
 * asks for are written here.
 */
class PriorityComparator(@JvmField val kind: Int) : Comparator<Any?> {

    override fun compare(left: Any?, right: Any?): Int =
        when (kind) {
            // The game token packs offered for loyalty points, cheapest first. Inferred: the loader
            // only sorts the packs, and their cost in points is what the screen shows beside each one.
            1 -> (left as LoyaltyTokenPack).loyaltyPointsCost.compareTo((right as LoyaltyTokenPack).loyaltyPointsCost)
            else -> throw IllegalArgumentException("Unknown comparator kind $kind")
        }
}
