/*
 * Fetches converted token packs and returns them sorted by PriorityComparator(1), or null when the
 * fetch gives no value.
 */
package loyalty.tokens

import screencapture.PriorityComparator

class TokenListLoader(
    private val api: LoyaltyTokenRepository
) {
    suspend fun loadOffers(): List<LoyaltyTokenPack>? {
        return api.fetchConvertedToken().getOrNull()?.let { list ->
            list.sortedWith(PriorityComparator(1))
        }
    }
}
