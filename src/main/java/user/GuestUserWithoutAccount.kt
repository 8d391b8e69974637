package user

/**
 * The guest who orders without a guest account: one shared value (app.session.TokenProvider hands it out
 * when guest mode is on and no guest account is stored). Such a guest has no customer id, so its id is
 * empty.
 */
object GuestUserWithoutAccount : CartState() {
    override val id: String
        get() = ""
}
