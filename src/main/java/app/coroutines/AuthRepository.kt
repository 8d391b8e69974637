package app.coroutines

/**
 * The news repository's own interface, under the name that app.news.NewsRepository (which implements it) and
 * FavoriteNewsFilter (which is given it) import; Koin definitions name it NewsSource. Written: it exists
 * nowhere, and no file calls a member through it (FavoriteNewsFilter reaches the repository's store through
 * NewsRepository itself), so it declares none.
 */
interface AuthRepository

/** The name the Koin definitions give the news repository's interface. */
typealias NewsSource = AuthRepository
