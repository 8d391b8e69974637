package app.rewards

/** Unavailable for some [reason]. */
internal data class Unavailable(val reason: UnavailableReason) : Availability()
