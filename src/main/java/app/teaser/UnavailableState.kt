package app.teaser

import app.ui3.StreamConfigKt

/**
 * The game is neither teased nor reachable: [GameInfo.toState] gives it when there is no teasing title and no game URL.
 */
object UnavailableState : StreamConfigKt() {
    override fun toString(): String = "Unavailable"
}
