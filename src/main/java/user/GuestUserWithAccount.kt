/*
 * Minimal CartState for a guest account, carrying nothing but its id.
 */
package user

data class GuestUserWithAccount(
    override val id: String,
) : CartState()
