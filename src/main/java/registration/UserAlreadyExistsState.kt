package registration

/**
 * Failure state carrying the email of an already registered user.
 */
data class UserAlreadyExistsState(
    val email: String,
) : RegistrationState() {
    override fun toString(): String = "UserAlreadyExists(email=$email)"
}
