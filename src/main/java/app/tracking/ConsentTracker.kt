package app.tracking

/**
 * A tracker that the user's consent switches on and off, as the attribution tracker (AdjustTracker) implements it:
 * updateConsent stores the choice and tells the SDK, isEnabled reads the stored choice. The tracking front's
 * setConsent hands the consent to each one (consent.ConsentHandler gives it the attribution vendor's consent).
 */
interface ConsentTracker {
    fun updateConsent(consent: Boolean)

    fun isEnabled(): Boolean
}
