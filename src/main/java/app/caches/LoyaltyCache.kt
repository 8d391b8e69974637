package app.caches

/** Loyalty data kept for the signed-in user; the logout clear empties it. */
interface LoyaltyCache {
    fun clear()
}
