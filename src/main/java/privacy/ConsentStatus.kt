package privacy

/**
 * A vendor's consent as the consent SDK gives it (app.consent3.DidomiConsentProvider): enabled by the user,
 * required (the vendor or purpose needs no consent), or neither. Written from its callers.
 */
enum class ConsentStatus {
    ENABLED,
    REQUIRED,
    DISABLED,
}
