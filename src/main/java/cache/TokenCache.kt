package cache

/** The cached auth token; the logout's token clear empties it after the stored session is cleared. */
interface TokenCache {
    fun clear()
}
