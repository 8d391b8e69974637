package coroutines

/**
 * The companion of NewsItem (`NewsItem.Companion`); it has no members that the app calls.
 */
class Decision
