package app.session

/** The session's tokens; the logout clear drops them. */
interface Logger2 {
    fun clear()
}
