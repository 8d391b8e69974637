package app.ui3

/**
 * Base of a game teaser's states (teasing, ready, unavailable), as [app.teaser.GameInfo.toState] gives them.
 */
abstract class StreamConfigKt
