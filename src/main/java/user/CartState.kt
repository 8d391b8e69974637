package user

/**
 * The current user: an AuthenticatedUser with its profile, or a GuestUserWithAccount with only its id.
 */
abstract class CartState {
    abstract val id: String
}
