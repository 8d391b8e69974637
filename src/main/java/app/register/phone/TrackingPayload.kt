package app.register.phone

/**
 * Supplies a phone number, its map of phone rules and the newsletter opt-in flag.
 */
interface TrackingPayload {
    val phone: String

    val phoneRules: Map<Int, Boolean>

    val newsletterOptIn: Boolean
}
