package tracking

/**
 * Told when the user gives or withdraws the marketing consent.
 */
interface ConsentTracker {
    fun setConsent(enable: Boolean)
}
