package app.delivery

/**
 * The user's terms-of-use preferences; the logout clear takes the profile from it (an
 * app.locality.UserProfile) and resets it.
 */
interface CguBinding {
    val profile: Any?
}
