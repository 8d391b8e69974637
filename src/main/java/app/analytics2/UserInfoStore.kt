package app.analytics2

/**
 * Holds the customer service whose cached user info the logout clear drops. The source is the
 * customer repository (see [RefreshableSource.fetchCached]).
 */
class UserInfoStore(
    val customerService: RefreshableSource
)
