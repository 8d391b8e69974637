package screencapture

import fr.rallelix.mcdplus.domain.news.NewsItem
import loyalty.tokens.LoyaltyTokenPack

/**
 * Comparator whose ordering is selected by [kind]. Only the orderings some project file in the build
 * asks for are written here.
 */
class PriorityComparator(@JvmField val kind: Int) : Comparator<Any?> {

    /** The no-argument form (the restaurant detail's news): kind 2. */
    constructor() : this(2)

    override fun compare(left: Any?, right: Any?): Int =
        when (kind) {
            // The game token packs offered for loyalty points, cheapest first. Inferred: the loader
            // only sorts the packs, and their cost in points is what the screen shows beside each one.
            1 -> (left as LoyaltyTokenPack).loyaltyPointsCost.compareTo((right as LoyaltyTokenPack).loyaltyPointsCost)
            // A restaurant's news, by their position, those without one last. Inferred: the position is the only
            // order a news item carries, and the detail shows the first three.
            2 -> compareValues((left as NewsItem).position ?: Int.MAX_VALUE, (right as NewsItem).position ?: Int.MAX_VALUE)
            else -> throw IllegalArgumentException("Unknown comparator kind $kind")
        }
}
