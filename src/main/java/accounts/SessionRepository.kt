package accounts

/** The signed-in session, which the membership screen refreshes before it reads the current user. */
interface SessionRepository {
    suspend fun refreshSession()
}
