package registration

/**
 * Failure state carrying the email of a registration still pending.
 */
data class UserPendingState(
    val email: String,
) : RegistrationState() {
    override fun toString(): String = "UserPending(email=$email)"
}
