package app.dao

/**
 * Whether the app runs in guest mode (ordering without a signed-in account).
 */
interface DaoProvider {
    fun isGuest(): Boolean
}
