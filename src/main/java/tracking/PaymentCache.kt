package tracking

/** Payment data kept for the signed-in user; the logout clear empties it. */
interface PaymentCache {
    fun clear()
}
